/*
 * Checks the ad helper's gating under Robolectric. Interstitials are limited to one per five
 * minutes by static show times and counters. The full-screen watch-ad call closes only after the
 * main looper runs. Each feed-ad call replaces the container's child. A member tag suppresses all
 * ads. The statics carry over between calls and tests, so they are reset before each test.
 */
package com.weltario.getup.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.weltario.getup.MApp;
import com.weltario.getup.entity.UserMemberInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADCallBackUtilsTest {

    private Activity activity;
    /**
     * Counts onClose calls; the assertions read it as the number of ads that completed.
     */
    private int closes;

    private final ADCallBack adCallBack = new ADCallBack() {
        @Override
        public void onClick() {
        }

        @Override
        public void onClose() {
            closes++;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These statics survive from test to test in the same JVM; without the reset, an earlier
        // test's show time could block the first interstitial here.
        ADCallBackUtils.lastInterstitialShow = 0;
        ADCallBackUtils.interstitialShowNumber = 0;
        ADCallBackUtils.lastInfoShow = 0;
        ADCallBackUtils.infoShowNumber = 0;
    }

    private void idle() {
        // Ad callbacks are posted to the main looper, so nothing reaches onClose until the looper
        // is drained here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialEndsInCloseAndComesAtMostOnceInFiveMinutes() {
        ADCallBackUtils.loadCSJInteractionCSJAd(activity, "YOUR_CSJ_SLOT_ID", 11812000091L, adCallBack, true);
        idle();
        assertEquals(1, closes);

        // This call comes at once, still inside the five-minute window, so no ad shows and the
        // close count stays at 1.
        ADCallBackUtils.loadCSJInteractionCSJAd(activity, "YOUR_CSJ_SLOT_ID", 11812000091L, adCallBack, true);
        idle();
        assertEquals(1, closes);

        // Moving the last show time back by 5 * 60 * 1000 = 300000 ms opens the window, so the
        // third call shows and closes again.
        ADCallBackUtils.lastInterstitialShow -= 5 * 60 * 1000L;
        ADCallBackUtils.loadCSJInteractionCSJAd(activity, "YOUR_CSJ_SLOT_ID", 11812000091L, adCallBack, true);
        idle();
        assertEquals(2, closes);
    }

    @Test
    public void watchAdFullScreenClosesAfterTheAdSoTheTipRuns() {
        ADCallBackUtils.loadCSJInteractionCSJAdFull(activity, "", 11812000014L, adCallBack, true);
        // The close has not fired before idling, so anything the caller does on close runs only
        // after the posted callback.
        assertEquals(0, closes);
        idle();
        assertEquals(1, closes);
    }

    @Test
    public void feedAdsFillTheContainerTakingCsjAndKsInTurn() {
        FrameLayout flAd = new FrameLayout(activity);
        activity.setContentView(flAd);

        ADCallBackUtils.showInfoCSJAD(activity, flAd, false, true);
        idle();
        assertEquals(1, flAd.getChildCount());
        View first = flAd.getChildAt(0);

        ADCallBackUtils.showInfoCSJAD(activity, flAd, false, true);
        idle();
        assertEquals(1, flAd.getChildCount());
        // Each call puts a new view in the container in place of the old one, so the child count
        // stays at one.
        assertNotSame(first, flAd.getChildAt(0));
    }

    @Test
    public void membersSeeNoAdsAndTheWatchAdTipGoesOnAtOnce() {
        UserMemberInfo member = new UserMemberInfo();
        member.memberTag = "年费会员";
        // The test relies on this member tag on the app singleton to switch off every ad call
        // below.
        MApp.getInstance().setUserMemberInfo(member);
        FrameLayout flAd = new FrameLayout(activity);

        ADCallBackUtils.loadCSJInteractionCSJAd(activity, "YOUR_CSJ_SLOT_ID", 11812000091L, adCallBack, true);
        ADCallBackUtils.showInfoCSJAD(activity, flAd, true, true);
        idle();
        assertEquals(0, closes);
        // Zero shows that the interstitial path never recorded a show time.
        assertEquals(0, ADCallBackUtils.lastInterstitialShow);
        assertEquals(0, flAd.getChildCount());

        ADCallBackUtils.loadCSJInteractionCSJAdFull(activity, "", 11812000014L, adCallBack, true);
        // No idle() comes before this check: for a member, the close is delivered at once.
        assertEquals(1, closes);
    }
}
