/*
 * Base activity that wraps each screen's own layout in a shared container holding a status layout
 * and a title bar, then runs the subclass hooks in a fixed order. onCreate creates the presenter,
 * inflates the container, and hands the subclass layout to the status layout through an adapter.
 * It then sets the container as content, builds the title bar helper, binds views with
 * ButterKnife, and calls initTitleBar, initView and initData in that order. The class also owns
 * one lazily created loading dialog and a list of Rx subscriptions, and it releases both in
 * onDestroy.
 */
package cn.valbefen.androidlib.mvp.baseView.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.valbefen.androidlib.R;
import cn.valbefen.androidlib.pagestatus.PageViewStatusLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import iview.IView;
import presenter.Presenter;
import r.IBaseView;
import titlebaroptions.TitleBarOptions;
import u.PageStatusAdapter;
import v.AbsTitleBarHelper;
import v.TitleBarHelperDelegate;
import v.TitleBarProvider;
import y.LoadingDialog;

/**
 * 类描述：Activity模板，common title bar + 子布局，presenter、加载框、订阅的统一管理
 */
public abstract class AbsTemplateActivity<P extends Presenter> extends AppCompatActivity implements IBaseView, TitleBarProvider {
    public Context mContext;
    public P mPresenter;
    public View mRootView;
    public PageViewStatusLayout mPageStatusViewLayout;
    public AbsTitleBarHelper mAbsTitleBarHelp;
    public LoadingDialog mLoadingDialog;
    public ArrayList<Disposable> mSubscriptions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The presenter is created first so initView and initData can use it. It may be null, as
        // the screens in this document return null.
        mPresenter = createPresenter();
        mRootView = getLayoutInflater().inflate(R.layout.layout_common_container, null);
        mPageStatusViewLayout = mRootView.findViewById(R.id.layout_common_content_container);
        // The subclass layout goes into the status layout before setContentView, so its views are
        // inside mRootView when ButterKnife looks them up.
        mPageStatusViewLayout.setAdapter(new PageStatusAdapter(this, getChildContentLayoutRes()));
        setContentView(mRootView);
        mAbsTitleBarHelp = AbsTitleBarHelper.create(this, mRootView);
        // Binding must follow setContentView, because ids are looked up in the window's views. The
        // hooks that run after it rely on the bound fields.
        ButterKnife.bind(this);
        initTitleBar();
        initView(savedInstanceState);
        initData();
    }

    // 默认不显示标题栏，子类重写后自行设置
    public void initTitleBar() {
        ((TitleBarHelperDelegate) mAbsTitleBarHelp).titleBarView.setVisibility(View.GONE);
    }

    @Override
    public int getTitleBarLayoutRes() {
        return R.layout.layout_common_title;
    }

    @Override
    public TitleBarOptions getTitleBarOptions() {
        return null;
    }

    public Context getContext() {
        return this;
    }

    public void showLoadDialog() {
        showLoadDialog(null);
    }

    public void showLoadDialog(String msg) {
        // The dialog is created once and reused. A null msg keeps whatever title was set before.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (msg != null) {
            mLoadingDialog.setTitle(msg);
        }
        // A dialog that is already showing is not shown again, so repeated calls still open only
        // one dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoadDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadDialog();
        mLoadingDialog = null;
        // Every subscription a screen added to mSubscriptions is disposed here, so late results no
        // longer reach this screen's views. Null and already disposed entries are skipped.
        for (Disposable disposable : mSubscriptions) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        mSubscriptions.clear();
        super.onDestroy();
    }

    public abstract P createPresenter();

    public abstract IView getIView();

    public abstract int getChildContentLayoutRes();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();
}
