/*
 * Static rules page. The base activity places act_getup_rule in its container, and this class only
 * sets up the title bar, with no presenter, data loading or view setup.
 */
package com.weltario.getup.activity.getup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;

import iview.IView;
import presenter.Presenter;
import titlebar.CommonTitleBarHelper;

/**
 * 早起打卡规则: a page of text.
 */
public class GetUpRuleActivity extends AbsTemplateActivity {

    private CommonTitleBarHelper mCommonTitleBarHelp;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GetUpRuleActivity.class));
    }

    @Override
    public void initTitleBar() {
        // The title and back handling apply only when the base created a CommonTitleBarHelper. The
        // left button closes the screen.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (null != mCommonTitleBarHelp) {
            mCommonTitleBarHelp.reset();
            mCommonTitleBarHelp.setTitle("打卡规则");
            mCommonTitleBarHelp.apply();
            mCommonTitleBarHelp.setOnLeftClickListener(v -> {
                finish();
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_getup_rule;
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
