/*
 * Shows the installed app version and opens the user agreement or the privacy policy page in
 * WebYXActivity. initTitleBar titles the screen and makes the left button close it. initView reads
 * the version name from the package manager, and initData has nothing to load. No presenter is
 * used.
 */
package com.weltario.getup.activity.user;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;

import iview.IView;
import presenter.Presenter;
import titlebar.CommonTitleBarHelper;

/**
 * 关于: the app's version and its user agreement and privacy policy.
 */
public class AboutActivity extends AbsTemplateActivity {

    @BindView(R.id.tv_version)
    public TextView tvVersion;

    /**
     * Set only when mAbsTitleBarHelp is a CommonTitleBarHelper; otherwise the title bar setup
     * below is skipped.
     */
    private CommonTitleBarHelper mCommonTitleBarHelp;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void initTitleBar() {
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.setDefaultStyle();
            mCommonTitleBarHelp.setTitle("关于");
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            // Looks up this app's own package with no flags. If the lookup throws, the text keeps
            // whatever the layout gave it and only the stack trace is printed.
            tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ll_agreement, R.id.ll_privacy})
    public void onViewClicked(View view) {
        // Each row opens WebYXActivity with a page title and a page address; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_agreement:
                WebYXActivity.startActivity(mContext, "用户协议", "http://www.app-host.example/app/getupuserAgreement.html");
                break;
            case R.id.ll_privacy:
                WebYXActivity.startActivity(mContext, "隐私策略", "http://www.app-host.example/app/getupprivacy.html");
                break;
        }
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_user_about;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
