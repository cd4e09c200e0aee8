/*
 * Provides a base fragment that keeps one root view for its whole life, restores its argument
 * bundle, and runs setup only once. onAttach stores the context and builds the presenter through
 * createPresenter before onCreate, so the presenter exists when initData runs. onCreate chooses
 * the bundle, and onCreateView inflates through initParentView only on the first call. Every call
 * binds ButterKnife, and the first call also runs initData and lazyLoad. setUserVisibleHint routes
 * visibility to doVisible or doInvisible, and doVisible calls lazyLoad again, so lazyLoad can run
 * more than once.
 */
package cn.valbefen.androidlib.mvp.baseView.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import r.IBaseView;
import presenter.Presenter;
import iview.IView;

/**
 * 类描述：对Fragment进行生命周期、presenter等基础进行封装抽取
 * 实现生命周期、修订fragment视图复用
 */
public abstract class AbsBaseFragment<P extends Presenter> extends Fragment implements IBaseView {
    // 缓存
    public View mBaseRootView;
    /**
     * This holds the fragment arguments, or after recreation the copy saved under
     * KEY_SAVE_INSTANCE_BUNDLE; a fresh fragment without arguments gets an empty Bundle instead of
     * null.
     */
    public Bundle mBundle;
    //是否初始化过
    public boolean isInit = false;
    public P mPresenter; // Presenter

    /**
     * onSaveInstanceState stores mBundle under this key and onCreate reads it back, so changes
     * made to mBundle survive recreation.
     */
    public static final String KEY_SAVE_INSTANCE_BUNDLE = "key_save_instance_bundle";

    public Context mContext; // 上下文
    /**
     * Only setUserVisibleHint sets this, from getUserVisibleHint; the lifecycle callbacks leave it
     * unchanged.
     */
    public boolean isVisible;
    public boolean isLoad = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // 创建presenter层
        mPresenter = createPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh fragment starts from its arguments, while a recreated one takes the bundle saved
        // in onSaveInstanceState instead.
        if (savedInstanceState == null) {
            mBundle = getArguments();
            if (mBundle == null) {
                mBundle = new Bundle();
            }
        } else {
            mBundle = savedInstanceState.getBundle(KEY_SAVE_INSTANCE_BUNDLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated once per instance and reused when the fragment comes back from the
        // back stack. It must first leave its old parent, because adding a view that still has a
        // parent throws IllegalStateException.
        if (mBaseRootView == null) {
            mBaseRootView = initParentView(inflater, container, savedInstanceState);
        } else {
            ViewGroup parent = (ViewGroup) mBaseRootView.getParent();
            if (parent != null) {
                parent.removeView(mBaseRootView);
            }
        }
        // 绑定ButterKnife
        ButterKnife.bind(this, mBaseRootView);

        // initData and lazyLoad run only on the first onCreateView of this instance, matching the
        // cached view; later calls only rebind ButterKnife and return the same view.
        if (!isInit) {
            isInit = true;
            // 初始化实例
            initData(savedInstanceState);
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    return false;
                }
            });
            lazyLoad();
        }
        //其它的Presenter的创建
        onCreateOtherPresenter();
        return mBaseRootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (outState != null) {
            // This pairs with the read in onCreate that restores mBundle.
            outState.putBundle(KEY_SAVE_INSTANCE_BUNDLE, mBundle);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /***设置可见性***/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each call dispatches to exactly one of doVisible or doInvisible, so a fragment that
        // becomes visible repeatedly calls lazyLoad each time.
        if (getUserVisibleHint()) {
            isVisible = true;
            doVisible();
        } else {
            isVisible = false;
            doInvisible();
        }
    }

    // 可见时调用懒加载
    public void doVisible() {
        // lazyLoad also runs from the first onCreateView, so an override that must load once has
        // to guard itself.
        lazyLoad();
    }

    //懒加载
    public void lazyLoad() {
    }

    /***onInVisible***/
    public void doInvisible() {
    }

    /***其它的Presenter的创建***/
    private void onCreateOtherPresenter() {
    }

    // 获取所在Activity
    public AppCompatActivity getAppCompatActivity() {
        // The cast works only when the host activity is an AppCompatActivity; any other host
        // throws ClassCastException.
        return ((AppCompatActivity) mContext);
    }

    // 提供IPresenter
    public abstract P createPresenter();

    // 提供IView
    public abstract IView getIView();

    // 初始化成员变量
    public abstract void initData(Bundle savedInstanceState);

    public abstract View initParentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    // 获取Fragment自身
    public AbsBaseFragment getBaseFragment() {
        return this;
    }

    // 获取窗口
    public Window getWindow() {
        // getActivity returns null once the fragment is detached, so call this only while
        // attached.
        return getActivity().getWindow();
    }

    // 获取根View
    public View getContentView() {
        return mBaseRootView;
    }

    // 获取传递过来的Bundle数据
    public Bundle getBundle() {
        return mBundle;
    }

    // 弹出返回栈
    public void onBack() {
        // This synchronously pops the top back-stack entry of the manager this fragment belongs
        // to.
        getFragmentManager().popBackStackImmediate();
    }

    // 子类需要封装ID查询View
    public <V extends View> V findContentViewById(int id) {
        return null;
    }

}
