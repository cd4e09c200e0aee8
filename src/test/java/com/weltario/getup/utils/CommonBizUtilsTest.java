/*
 * Walks the login gate. With no saved login, isLogin returns false and starts LoginActivity. Once
 * saveUserInfoAndToMainAct stores a LoginResp, its token and user fields can be read from
 * UserDataCacheManager, MainActivity is started and the calling activity finishes.
 */
package com.weltario.getup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.net.resp.LoginResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonBizUtilsTest {

    @Test
    public void loginGateOpensLoginUntilALoginIsSaved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(CommonBizUtils.isLogin(activity));
        // getNextStartedActivity removes the intent it returns, so later reads see only activities
        // started after this point.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.weltario.getup.activity.user.LoginActivity", login.getComponent().getClassName());

        LoginResp resp = new LoginResp();
        resp.id = 42;
        resp.token = "tok";
        resp.nickname = "早起的人";
        CommonBizUtils.saveUserInfoAndToMainAct(activity, resp);

        // This second isLogin call starts nothing, as the empty intent queue at the end confirms.
        assertTrue(CommonBizUtils.isLogin(activity));
        assertEquals("tok", UserDataCacheManager.getInstance().getToken());
        assertEquals(42, UserDataCacheManager.getInstance().getUserInfo().id);
        assertEquals("早起的人", UserDataCacheManager.getInstance().getUserInfo().nickname);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.weltario.getup.activity.MainActivity", main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
