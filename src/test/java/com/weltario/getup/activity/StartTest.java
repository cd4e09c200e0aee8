/*
 * Launches SplashActivity the way the launcher does, optionally with a shortcut extra. It follows
 * the consent dialog's agree and close buttons and checks the first-run flag both ways. It then
 * checks which screen the splash opens: MainActivity on tab 0 after consent, or a shortcut's own
 * screen.
 */
package com.weltario.getup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.user.UninstallConfirmActivity;
import com.weltario.getup.activity.wheel.SpinWheelActivity;
import com.weltario.getup.common.UserDataCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start: consent, splash ad, MainActivity and its tabs, the launcher shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreenTestBase {

    private static final int AGREE = R.id.tvAgree;
    private static final int CLOSE = R.id.iv_permission_close;

    /**
     * A non-null key is added as a boolean extra set to true, the way a launcher shortcut is
     * marked. Null gives a plain launcher start.
     */
    private static SplashActivity launch(String shortcutExtra) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (shortcutExtra != null) {
            intent.putExtra(shortcutExtra, true);
        }
        return start(SplashActivity.class, intent);
    }

    @Test
    public void agreeingRunsTheSplashAdIntoMainOnTheGetUpTab() {
        SplashActivity splash = launch(null);
        waitUntil(() -> splash.findViewById(AGREE) != null);
        click(splash, AGREE);
        // After agreeing, the splash goes through its ad step and then finishes, and the first-run
        // flag is cleared.
        waitUntil(splash::isFinishing);
        assertFalse(UserDataCacheManager.getInstance().isFirst());

        MainActivity main = follow(splash, MainActivity.class);
        // MainActivity opens on page 0, whose layout contains tv_go_clock. Clicking mRbMine
        // switches to page 3.
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertNotNull(main.findViewById(R.id.tv_go_clock));
        main.mRbMine.performClick();
        assertEquals(3, main.mViewPager.getCurrentItem());
        assertNotNull(main.findViewById(R.id.iv_head_img));
    }

    @Test
    public void refusingClosesTheApp() {
        SplashActivity splash = launch(null);
        waitUntil(() -> splash.findViewById(CLOSE) != null);
        click(splash, CLOSE);
        // Closing the dialog finishes the splash at once, shows a toast, and leaves the first-run
        // flag set, so the dialog appears again on the next start.
        assertTrue(splash.isFinishing());
        assertEquals("阅读并同意协议后才能正常使用", ShadowToast.getTextOfLatestToast());
        assertTrue(UserDataCacheManager.getInstance().isFirst());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        // No agree click follows in this test, so the two launches depend on this call to reach
        // their screens.
        UserDataCacheManager.getInstance().setFirst();
        SplashActivity uninstall = launch("shortcut_uninstall");
        waitUntil(uninstall::isFinishing);
        follow(uninstall, UninstallConfirmActivity.class);

        SplashActivity wheel = launch("shortcut_wheel");
        waitUntil(wheel::isFinishing);
        follow(wheel, SpinWheelActivity.class);
    }
}
