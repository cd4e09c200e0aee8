/*
 * Shows the confirmation screen that FeedbackActivity.uploadData opens once feedback is posted. It
 * uses the activity_feedback_result layout with no presenter or view interface, and both the title
 * bar's back button and the btn_back view simply finish it.
 */
package com.weltario.getup.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.utils.FStatusBarUtil;

import iview.IView;
import presenter.Presenter;
import titlebar.CommonTitleBarHelper;

/**
 * 反馈成功
 */
public class FeedbackResultActivity extends AbsTemplateActivity {
    private CommonTitleBarHelper mCommonTitleBarHelp;

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, FeedbackResultActivity.class);
    }

    @Override
    public void initTitleBar() {
        // The title bar is set up only when the base class's helper is a CommonTitleBarHelper, the
        // same way as on the feedback form.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.setDefaultStyle();
            mCommonTitleBarHelp.setTitle("意见反馈");
            mCommonTitleBarHelp.showBackButton();
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_feedback_result;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * The generated binding routes btn_back here, and the switch handles that single case.
     */
    @OnClick({R.id.btn_back})
    public void onClicked(View view){
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
