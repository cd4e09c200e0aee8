/*
 * Tests the GetUp tab of `MainActivity` against the test API. It checks the status area and the
 * seven-day week row, clocking in through the result popup, and the today and total rankings with
 * a like. `openTab` starts the activity and finds the fragment, and the small helpers let
 * `waitUntil` poll adapter counts and a private field until the asynchronous loads land. The
 * ranking test signs in two accounts, so the row being liked belongs to someone else.
 */
package com.weltario.getup.fragment.getup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.MainActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.getup.ClockTodayRankingRecord;
import com.weltario.getup.net.resp.LoginResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The GetUp tab: status and week row, clock-in, rankings with likes. */
@RunWith(RobolectricTestRunner.class)
public class GetUpFragmentTest extends ScreenTestBase {

    /**
     * The activity is returned through a one-element array because the method already returns the
     * fragment and the tests need both.
     */
    private static GetUpFragment openTab(MainActivity[] holder) {
        // `setFirst` is called before `MainActivity` starts.
        UserDataCacheManager.getInstance().setFirst();
        MainActivity main = start(MainActivity.class, null);
        holder[0] = main;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GetUpFragment) {
                return (GetUpFragment) f;
            }
        }
        throw new AssertionError("no GetUp tab");
    }

    /**
     * Reads the private `getUpInfo` field, because no view changes when the user's info arrives
     * and the total-day text already reads "0" from the layout.
     */
    private static boolean infoLoaded(GetUpFragment tab) {
        try {
            java.lang.reflect.Field info = GetUpFragment.class.getDeclaredField("getUpInfo");
            info.setAccessible(true);
            return info.get(tab) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns -1 while no adapter is set, so a list that is not bound yet is never mistaken for an
     * empty one.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void statusWeekRowAndClockIn() {
        signIn("13800000041");
        MainActivity[] main = new MainActivity[1];
        GetUpFragment tab = openTab(main);
        // The layout already reads 0, so the clock-in waits for the user's info to arrive.
        waitUntil(() -> count(tab.rvWeekRecord) == 7 && infoLoaded(tab) && "0".equals(tab.tvTotalDay.getText().toString()));

        click(main[0], R.id.tv_go_clock);
        // The success popup (05:00-08:59) or the failure popup, by the hour of the clock-in.
        waitUntil(() -> main[0].findViewById(R.id.tv_confirm) != null);
        // The server confirms the clock-in whichever popup was shown.
        assertTrue(await(api.getUserGetUpInfo()).todayIsGetUp);
        click(main[0], R.id.tv_confirm);
        // Confirming removes the popup's views from the window.
        assertNull(main[0].findViewById(R.id.tv_confirm));
        // The refresh after the popup lists today's clock-in in the ranking.
        waitUntil(() -> count(tab.rvTodayRanking) == 1);
    }

    @Test
    public void rankingsShowClockInsAndTakeALike() {
        // The first account clocks in, then a second account signs in. Today's ranking then holds
        // one row that belongs to the other user.
        LoginResp early = signIn("13800000042");
        await(api.doClock());
        signIn("13800000043");
        MainActivity[] main = new MainActivity[1];
        GetUpFragment tab = openTab(main);
        waitUntil(() -> count(tab.rvTodayRanking) == 1);
        // The adapter count can be 1 before the row is laid out, so the test also waits for the
        // bound view holder.
        waitUntil(() -> tab.rvTodayRanking.findViewHolderForAdapterPosition(0) != null);
        View row = tab.rvTodayRanking.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.iv_ranking_like).performClick();
        waitUntil(() -> "1".equals(((TextView) tab.rvTodayRanking.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_ranking_like)).getText().toString()));
        // The ranking fetched without login shows the like counted on the server against the first
        // account's row.
        ArrayList<ClockTodayRankingRecord> ranking = await(api.getGetUpTodayRankingNoLogin(1, 10));
        assertEquals(early.id, ranking.get(0).userid);
        assertEquals(1, ranking.get(0).likeCount);

        // Switching to the total ranking loads its own list and makes it visible.
        click(main[0], R.id.tv_total_ranking);
        waitUntil(() -> count(tab.rvTotalRanking) == 1 && tab.rvTotalRanking.getVisibility() == View.VISIBLE);
    }
}
