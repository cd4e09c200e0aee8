/*
 * Drives the Mine tab of `MainActivity` end to end against the test API from `ScreenTestBase`. It
 * signs in, clocks in and claims the due medal, so the header and the medal strip have server
 * data. It then refreshes after a server-side name change, picks a province and city in the picker
 * dialog, and logs out in the settings screen. Each step waits with `waitUntil` because the screen
 * updates asynchronously, and the final assertions depend on the tab reloading in `onResume`.
 */
package com.weltario.getup.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.MainActivity;
import com.weltario.getup.activity.user.UserSetActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.net.resp.LoginResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab: profile header with pull-to-refresh, the medal strip, the city picker, the menu and logout. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends ScreenTestBase {

    @Test
    public void headerRefreshesAndMedalStripAndMenuWork() {
        // Clocking in, then checking and claiming the medal that is due, leaves the account with
        // exactly one medal. The strip below waits for that count of 1.
        LoginResp me = signIn("13800000111");
        await(api.doClock());
        MedalItem due = await(api.checkGetUpClockMedal());
        await(api.getGetUpClockMedal(String.valueOf(due.id)));
        // `setFirst` is called before `MainActivity` starts.
        UserDataCacheManager.getInstance().setFirst();

        // The "index" extra of 3 opens `MainActivity` on the Mine tab.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 3)).setup();
        MainActivity main = controller.get();
        MineFragment mine = null;
        // The fragment is taken from the activity's fragment manager, because tab fragments are
        // created by the activity, not by the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        // Copied into a local that is never reassigned, so the lambdas below can capture it.
        MineFragment tab = mine;
        waitUntil(() -> me.nickname.equals(tab.tvName.getText().toString())
                && tab.rvMedal.getAdapter() != null && tab.rvMedal.getAdapter().getItemCount() == 1);
        assertEquals(String.valueOf(me.id), tab.tvAccount.getText().toString());

        // A name changed elsewhere shows after a pull-to-refresh, and the spinner stops.
        await(api.updateCustomerInfo("", "刷新后的名字", "1"));
        tab.mSrlView.startRefresh();
        waitUntil(() -> "刷新后的名字".equals(tab.tvName.getText().toString()) && tab.mSrlView.state == RefreshState.None);

        // The province and city picked in the picker are saved to the profile.
        click(main, R.id.icon_medal_lock);
        ListView picker = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The first click on item 0 picks a province. The same list then shows that province's
        // cities, so item 0 is read as the city before the second click picks it.
        shadowOf(picker).performItemClick(0);
        String city = picker.getAdapter().getItem(0).toString();
        shadowOf(picker).performItemClick(0);
        // Polls the server profile until the saved city matches, because the save request runs
        // asynchronously.
        waitUntil(() -> city.equals(await(api.getUserInfo()).city));

        // Logging out in the settings screen leaves the tab logged out on the way back.
        click(main, R.id.ll_set);
        UserSetActivity set = follow(main, UserSetActivity.class);
        // The main activity is paused before logout and resumed afterwards, like a real return
        // from settings, so the tab's resume path has to clear the header.
        controller.pause();
        click(set, R.id.tv_logout);
        controller.resume();
        assertEquals("未登录", tab.tvName.getText().toString());
        assertEquals("", tab.tvAccount.getText().toString());
    }

    /**
     * Depth-first search over the dialog's view tree for the first `ListView`. Returns null if
     * there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
