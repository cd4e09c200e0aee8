/*
 * Walks the settings screen through an ActivityController so the test can pause and resume it. It
 * renames the user, checks that the new name shows locally and on the server, opens the about
 * screen's agreement page, the message and tip screens, and then logs out. A second test checks
 * that the uninstall-retention screen stamps the time when ads are removed and that its uninstall
 * button opens the system app details.
 */
package com.weltario.getup.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.message.MessageActivity;
import com.weltario.getup.common.UserDataCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings, nickname, about and its web pages, messages, log out; the uninstall-retention screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends ScreenTestBase {

    @Test
    public void settingsChangeTheNicknameOpenThePagesAndLogOut() {
        signIn("13800000101");
        // A controller is used instead of start so the screen can be paused and resumed after the
        // rename.
        ActivityController<UserSetActivity> controller = Robolectric.buildActivity(UserSetActivity.class).setup();
        UserSetActivity set = controller.get();

        click(set, R.id.ll_nickname);
        UpdateNameActivity rename = follow(set, UpdateNameActivity.class);
        rename.etContent.setText("早起新名字");
        // The save button sits in the title bar, which comes from the androidlib resources.
        click(rename, cn.valbefen.androidlib.R.id.tv_title_right);
        waitUntil(rename::isFinishing);
        // Pausing and resuming makes the settings screen show the nickname that was saved while it
        // was in the background.
        controller.pause().resume();
        assertEquals("早起新名字", set.tvNickname.getText().toString());
        assertEquals("早起新名字", await(api.getUserInfo()).nickname);

        click(set, R.id.ll_about);
        AboutActivity about = follow(set, AboutActivity.class);
        click(about, R.id.ll_agreement);
        WebYXActivity web = follow(about, WebYXActivity.class);
        assertEquals("用户协议", ((TextView) web.findViewById(cn.valbefen.androidlib.R.id.tv_title_center)).getText().toString());

        // Each follow takes the next started activity in order, so every click is checked before
        // the next one.
        click(set, R.id.ll_message);
        follow(set, MessageActivity.class);
        click(set, R.id.ll_reward);
        follow(set, RewardActivity.class);

        click(set, R.id.tv_logout);
        // Logging out clears the login flag and closes the settings screen.
        assertFalse(UserDataCacheManager.getInstance().isLogin());
        assertTrue(set.isFinishing());
    }

    @Test
    public void uninstallScreenRemovesAdsForADayAndOpensTheAppSettings() {
        UninstallConfirmActivity screen = start(UninstallConfirmActivity.class, null);
        // The cache size is computed asynchronously. The test waits for its text before clicking.
        waitUntil(() -> screen.tvCacheSize.getText().length() > 0);
        click(screen, R.id.btn_remove_ad);
        // The stamp must fall within 60 seconds of now, which shows it was set by this click.
        assertTrue(System.currentTimeMillis() - UserDataCacheManager.getInstance().getRemoveAdTime() < 60000);
        click(screen, R.id.tv_uninstall);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
