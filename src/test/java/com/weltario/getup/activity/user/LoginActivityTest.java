/*
 * Drives the login screens against the test server from the shared screen test base. It covers a
 * password login followed by an SMS step, a refused password followed by a reset, and two WeChat
 * paths. waitUntil polls until network results reach the screen, and sign-in success is read from
 * the user cache's login flag.
 */
package com.weltario.getup.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.EditText;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.MainActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.ConfigureItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ScreenTestBase {

    /**
     * Used by the password tests; the checkbox assert proves the agreement step ran before any
     * network result is awaited.
     */
    private LoginActivity typeAndLogin(String phone, String password) {
        LoginActivity activity = start(LoginActivity.class, null);
        activity.etPhone.setText(phone);
        activity.etPwd.setText(password);
        click(activity, R.id.tv_login);
        // The agreement popup comes first while its box is unticked; agreeing ticks it and logs in.
        click(activity, R.id.tvMtSubmit);
        assertTrue(activity.checkBox.isChecked());
        return activity;
    }

    @Test
    public void phoneLoginAsksForTheSmsCodeThenOpensMain() {
        // The server's configure marks this app version for the SMS step ("100").
        ConfigureItem item = new ConfigureItem();
        item.name = "customerVersionCode";
        item.value = "100";
        ArrayList<ConfigureItem> items = new ArrayList<>();
        items.add(item);
        // Set on the app before the login screen is started.
        MApp.getInstance().setConfigureItems(items);

        LoginActivity activity = typeAndLogin("13800000031", "123456");
        // The code field appears only after the password step passes, and the user is still signed
        // out at that point. The code is read from the test server's backend.
        waitUntil(() -> activity.findViewById(R.id.et_code) != null);
        assertFalse(UserDataCacheManager.getInstance().isLogin());
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.backend().smsCode("13800000031"));
        click(activity, R.id.tv_submit);
        // Submitting the right code signs the user in, finishes the login screen and starts the
        // main screen.
        waitUntil(activity::isFinishing);
        assertTrue(UserDataCacheManager.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefusedAndFindPasswordSetsANewOne() {
        // Signs this phone in through the test base, then clears the flag so the login screen
        // starts signed out.
        login("13800000032");
        UserDataCacheManager.getInstance().setLogin(false);
        LoginActivity activity = typeAndLogin("13800000032", "654321");
        // The mismatched password brings the error toast, and the screen stays open.
        waitUntil(() -> "手机号或密码错误".equals(lastToast()));
        assertFalse(activity.isFinishing());

        click(activity, R.id.tv_forgot_pwd);
        FindPwdActivity find = follow(activity, FindPwdActivity.class);
        find.etPhone.setText("13800000032");
        // Waits until the backend holds a code for this phone, then resets the password to the one
        // refused above; logging in with it then succeeds.
        click(find, R.id.tv_send_code);
        waitUntil(() -> server.backend().smsCode("13800000032") != null);
        find.etCode.setText(server.backend().smsCode("13800000032"));
        find.etPwd.setText("654321");
        click(find, R.id.tv_submit);
        waitUntil(find::isFinishing);

        LoginActivity again = typeAndLogin("13800000032", "654321");
        waitUntil(again::isFinishing);
        assertTrue(UserDataCacheManager.getInstance().isLogin());
    }

    @Test
    public void weChatLoginWithoutWeChatStaysOnTheLoginScreen() {
        LoginActivity activity = start(LoginActivity.class, null);
        // Ticking the box first skips the agreement popup, so the WeChat button acts at once.
        activity.checkBox.setChecked(true);
        click(activity, R.id.tv_wx_login);
        // The real SDK finds no WeChat app: the app's own path toasts and neither signs in nor
        // shows the loading dialog.
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(activity.mLoadingDialog == null || !activity.mLoadingDialog.isShowing());
        assertFalse(activity.isFinishing());
        assertFalse(UserDataCacheManager.getInstance().isLogin());
    }

    @Test
    public void aCancelledWeChatSignInTakesTheLoadingDialogDown() {
        LoginActivity activity = start(LoginActivity.class, null);
        // As wxSignIn does once the request is sent to WeChat.
        activity.showLoadDialog();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancel response posted on the WeChat callback channel reaches the screen's
        // subscriber once the main looper idles, and that closes the dialog.
        RxBus.get().post("WX_CALLBACK", resp);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.mLoadingDialog.isShowing());
    }
}
