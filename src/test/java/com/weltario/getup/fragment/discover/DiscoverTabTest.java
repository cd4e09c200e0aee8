/*
 * Checks each entry on the Discover tab of `MainActivity`. The tap switches the pager to page 2,
 * and each entry starts the expected activity. The started intent is then launched for real, so
 * every target screen also has to open with the extras its entry supplies.
 */
package com.weltario.getup.fragment.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.MainActivity;
import com.weltario.getup.activity.note.NoteActivity;
import com.weltario.getup.activity.quotation.TodayQuotationlActivity;
import com.weltario.getup.activity.wheel.CoinFlipActivity;
import com.weltario.getup.activity.wheel.SpinWheelActivity;
import com.weltario.getup.activity.zhaocha.ZhaoChaActivity;
import com.weltario.getup.activity.zhuanzhu.ZhuanZhuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main → Discover tab: each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest extends ScreenTestBase {

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = start(MainActivity.class, null);
        // Clicking the Discover radio button is what moves the view pager. The test asserts the
        // resulting page index, not the button state.
        main.mRbDiscover.performClick();
        assertEquals(2, main.mViewPager.getCurrentItem());
        // `entries` and `screens` are parallel arrays, so index i of one must match index i of the
        // other.
        int[] entries = {R.id.ll_focus, R.id.ll_quote, R.id.ll_find_diff, R.id.ll_note, R.id.ll_wheel, R.id.ll_coin};
        Class<?>[] screens = {ZhuanZhuActivity.class, TodayQuotationlActivity.class, ZhaoChaActivity.class,
                NoteActivity.class, SpinWheelActivity.class, CoinFlipActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // `getNextStartedActivity` removes the intent from the recorded queue, so each
            // iteration sees only the activity its own click started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Starting the target with the captured intent makes the test fail if that screen
            // cannot open with those extras.
            start(screens[i].asSubclass(android.app.Activity.class), next);
        }
    }
}
