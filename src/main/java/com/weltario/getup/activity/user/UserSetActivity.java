/*
 * Settings screen that shows the cached nickname and opens the nickname editor, messages, rewards
 * and about screens from its rows. Logging out resets the login flag, the token, the cached user
 * info, the reward flag and the app-wide member info, then closes this screen. There is no
 * presenter; all state comes from UserDataCacheManager and MApp.
 */
package com.weltario.getup.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.activity.message.MessageActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.UserInfo;

import iview.IView;
import presenter.Presenter;
import titlebar.CommonTitleBarHelper;

/**
 * 设置: nickname, messages, tips, about, and log out.
 */
public class UserSetActivity extends AbsTemplateActivity {

    @BindView(R.id.tv_nickname)
    public TextView tvNickname;

    /**
     * Set only when the template's helper is a CommonTitleBarHelper; otherwise no title or back
     * handler is set.
     */
    private CommonTitleBarHelper mCommonTitleBarHelp;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserSetActivity.class));
    }

    @Override
    public void initTitleBar() {
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.setDefaultStyle();
            mCommonTitleBarHelp.setTitle("设置");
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
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return, so a nickname changed in UpdateNameActivity shows here.
        UserInfo userInfo = UserDataCacheManager.getInstance().getUserInfo();
        // With no cached user the label is emptied rather than left showing an old name.
        tvNickname.setText(userInfo == null ? "" : userInfo.nickname);
    }

    @OnClick({R.id.ll_nickname, R.id.ll_message, R.id.ll_reward, R.id.ll_about, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nickname:
                UpdateNameActivity.startActivity(mContext);
                break;
            case R.id.ll_message:
                MessageActivity.startActivity(mContext);
                break;
            case R.id.ll_reward:
                // RewardActivity is started with a plain intent, unlike the other rows, which use
                // their screens' own startActivity helpers.
                startActivity(new Intent(mContext, RewardActivity.class));
                break;
            case R.id.ll_about:
                AboutActivity.startActivity(mContext);
                break;
            case R.id.tv_logout:
                // Every piece of cached login state is reset before finish, so screens shown
                // afterwards read a logged-out cache. The token is set to an empty string, not
                // null.
                UserDataCacheManager.getInstance().setLogin(false);
                UserDataCacheManager.getInstance().setToken("");
                UserDataCacheManager.getInstance().saveUserInfo(null);
                UserDataCacheManager.getInstance().setReward(false);
                MApp.getInstance().setUserMemberInfo(null);
                // Only this screen closes; whatever lies beneath it is shown again.
                finish();
                break;
        }
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_user_set;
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
