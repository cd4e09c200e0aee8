/*
 * Gathers steps that several screens share. isLogin checks the cached login flag; when the flag is
 * unset it starts the login screen, so the caller just stops on false. saveUserInfoAndToMainAct
 * copies a login response into the user cache, marks the session as logged in, and clears the
 * stack back to the main screen.
 */
package com.weltario.getup.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.net.resp.LoginResp;

/**
 * Shared steps of the screens: the login gate and finishing a login.
 */
public class CommonBizUtils {

    // The screens are named rather than referenced, so this helper builds without them.
    private static final String LOGIN_ACTIVITY = "com.weltario.getup.activity.user.LoginActivity";
    private static final String MAIN_ACTIVITY = "com.weltario.getup.activity.MainActivity";

    /** True when logged in; otherwise opens the login screen and returns false. */
    public static boolean isLogin(Context context) {
        if (UserDataCacheManager.getInstance().isLogin()) {
            return true;
        }
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Hides the keyboard of the window the view is attached to, so any view in that window will
     * do.
     */
    public static void closeSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Stores the logged-in user and token, then returns to the main screen. */
    public static void saveUserInfoAndToMainAct(Context context, LoginResp loginResp) {
        UserDataCacheManager manager = UserDataCacheManager.getInstance();
        manager.setToken(loginResp.token);
        // Only the fields copied below come from the response, so adding a profile field means
        // adding a line here.
        UserInfo userInfo = new UserInfo();
        userInfo.id = loginResp.id;
        userInfo.nickname = loginResp.nickname;
        userInfo.avatarUrl = loginResp.avatarUrl;
        userInfo.gender = loginResp.gender;
        userInfo.city = loginResp.city;
        userInfo.noticeFlag = loginResp.noticeFlag;
        userInfo.likeCount = loginResp.likeCount;
        userInfo.todayLikeCount = loginResp.todayLikeCount;
        manager.saveUserInfo(userInfo);
        // The login flag is set last, after the token and the user info are stored.
        manager.setLogin(true);
        Intent intent = new Intent();
        intent.setClassName(context, MAIN_ACTIVITY);
        // CLEAR_TOP finishes the activities above an existing main screen in the task, so the
        // login screens on top of it do not remain.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The calling screen is finished too, so Back does not return to it.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
