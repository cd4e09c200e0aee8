/*
 * Wraps a subclass layout in a shared container that has a title bar and a page-status layout for
 * content, error, empty, network-error and loading states. The base onCreateView calls
 * initParentView once; it inflates the container, puts the subclass layout into a
 * PageStatusAdapter, and creates the title-bar helper. initData then hides the title bar unless
 * isHideTitleBar is overridden to return false. A lazily created LoadingDialog shows blocking
 * progress and is dismissed on pause and on destroy. At destroy, the RxJava disposables collected
 * in mSubscriptions are also disposed.
 */
package cn.valbefen.androidlib.mvp.baseView.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valbefen.androidlib.R;
import cn.valbefen.androidlib.pagestatus.PageViewStatusLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import iview.IView;
import presenter.Presenter;
import u.PageStatusAdapter;
import v.AbsTitleBarHelper;
import v.TitleBarHelperDelegate;
import v.TitleBarProvider;
import titlebaroptions.TitleBarOptions;
import y.LoadingDialog;

/**
 * 类描述：封装了PageViewStatusLayout的Fragment
 */

public abstract class AbsTemplateTitleBarFragment<V extends IView, P extends Presenter<V>> extends AbsBaseFragment<P> implements TitleBarProvider {
    /**
     * The dialog is built on the first showLoadDialog and set to null in onDestroy, so a later
     * show builds a new one.
     */
    public LoadingDialog mLoadingDialog; // 默认加载
    public PageViewStatusLayout mPageStatusViewLayout;
    /**
     * This is the container inflated in initParentView; the title-bar helper is built from it, so
     * the helper must not be created before it exists.
     */
    public View mRootView; // 根视图
    public AbsTitleBarHelper mAbsTitleBarHelp;
    public final String TAG = getClass().getSimpleName();

    /**
     * Subclasses register subscriptions here so that onDestroy can dispose them together.
     */
    public ArrayList<Disposable> mSubscriptions = new ArrayList<>();

    // 加载通用容器布局，并把子布局装入mPageStatusViewLayout
    @Override
    public View initParentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the base onCreateView returns it and
        // the framework adds it to the container.
        mRootView = inflater.inflate(R.layout.layout_common_container, null);
        mPageStatusViewLayout = mRootView.findViewById(R.id.layout_common_content_container);
        // The adapter takes the layout from getChildViewLayoutRes, which places the subclass
        // content inside the status layout. The title-bar helper is then created right away, after
        // mRootView is set.
        PageStatusAdapter adapter = new PageStatusAdapter(getContext(), getChildViewLayoutRes());
        mPageStatusViewLayout.setAdapter(adapter);

        //1.TitleBarHelp
        getAbsTitleBarHelp();
        return mRootView;
    }

    // 按需隐藏titleBar
    @Override
    public void initData(Bundle savedInstanceState) {
        // isHideTitleBar returns true by default, so the title bar is hidden unless a subclass
        // overrides it.
        if (isHideTitleBar()) {
            hideTitleBar();
        }
    }

    private void hideTitleBar() {
        // The cast requires AbsTitleBarHelper.create to return a TitleBarHelperDelegate; any other
        // helper type throws ClassCastException here.
        TitleBarHelperDelegate titleBarHelper = (TitleBarHelperDelegate) getAbsTitleBarHelp();
        titleBarHelper.titleBarView.setVisibility(View.GONE);
    }

    @Override
    public int getTitleBarLayoutRes() {
        return R.layout.layout_common_title;
    }

    /**
     * 标题栏是否隐藏
     */
    public boolean isHideTitleBar() {
        return true;
    }

    public AbsTitleBarHelper getAbsTitleBarHelp() {
        // The helper is built once and cached; the first call must come after mRootView is
        // inflated, which initParentView ensures.
        if (mAbsTitleBarHelp == null) {
            mAbsTitleBarHelp = AbsTitleBarHelper.create(this, mRootView);
        }
        return mAbsTitleBarHelp;
    }

    public abstract int getChildViewLayoutRes();

    @Override
    public TitleBarOptions getTitleBarOptions() {
        return null;
    }

    /**
     * 显示内容区域
     */
    public void showContentStatus() {
        // Status calls made before initParentView has run find a null layout and do nothing; each
        // show method below uses the same guard.
        if (mPageStatusViewLayout != null) {
            mPageStatusViewLayout.showStatus(0);
        }
    }

    public void showErrorStatus(int stringRes) {
        if (mPageStatusViewLayout != null) {
            // Resolving the string resource goes through getContext, which is null once the
            // fragment is detached.
            mPageStatusViewLayout.showError(getContext().getString(stringRes));
        }
    }

    public void showErrorStatus(String errorMsg) {
        if (mPageStatusViewLayout != null) {
            mPageStatusViewLayout.showError(errorMsg);
        }
    }

    public void showNetworkError() {
        // This shows the network-error state with no click listener.
        showNetworkError(null);
    }

    public void showNetworkError(View.OnClickListener listener) {
        if (mPageStatusViewLayout != null) {
            mPageStatusViewLayout.showNetworkError(listener);
        }
    }

    public void showEmptyStatus(String textMsg) {
        if (mPageStatusViewLayout != null) {
            mPageStatusViewLayout.showEmpty(textMsg);
        }
    }

    public void showLoadingStatus() {
        if (mPageStatusViewLayout != null) {
            mPageStatusViewLayout.showStatus(3);
        }
    }

    /**
     * 显示加载进度页
     */
    public void showLoadDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        // Reusing one dialog and checking isShowing means repeated calls never stack a second
        // dialog.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏进度页
     */
    public void hideLoadDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed and dropped before super.onDestroy so it does not outlive the
        // fragment's window.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        // Each Disposable not yet disposed is disposed, then the list is cleared. This happens
        // before super.onDestroy so no subscription outlives the fragment.
        if (mSubscriptions != null) {
            for (Disposable disposable : mSubscriptions) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            mSubscriptions.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed but kept, so a showLoadDialog after resume reuses the same
        // instance.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
