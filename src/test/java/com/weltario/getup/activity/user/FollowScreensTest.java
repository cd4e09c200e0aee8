/*
 * Checks following across screens with two accounts. b signs in last, opens a's profile and
 * follows a, which raises a's fan count to 1. a's fan list, opened from that profile, shows b
 * first. b's own follow list shows a, and that row's confirm button unfollows, which empties both
 * the list and the server's follow list. Two helpers find a fragment by type and read a row's
 * title.
 */
package com.weltario.getup.activity.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.fragment.fansfocus.MineFocusFragment;
import com.weltario.getup.fragment.fansfocus.OtherFansFragment;
import com.weltario.getup.net.resp.LoginResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another user's profile, follow and unfollow, my follows and another user's fans. */
@RunWith(RobolectricTestRunner.class)
public class FollowScreensTest extends ScreenTestBase {

    /**
     * Returns the first fragment of the given type held by the activity's support fragment
     * manager. If none matches, it fails the test with an AssertionError.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String rowTitle(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out yet, so
        // every caller waits for the row to exist before reading it.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void followFromAProfileShowsInTheListsAndCanBeUndone() {
        LoginResp a = signIn("13800000091");
        // The later sign-in leaves b as the current user. The follow below is therefore b
        // following a, which is why b shows up among a's fans.
        LoginResp b = signIn("13800000092");
        UserInfoActivity profile = start(UserInfoActivity.class, new Intent().putExtra("userId", String.valueOf(a.id)));
        // The screen is only clicked once the profile has loaded a's nickname.
        waitUntil(() -> a.nickname.equals(profile.tvName.getText().toString()));
        click(profile, R.id.tv_focus);
        waitUntil(() -> "1".equals(profile.tvFansNumber.getText().toString()));

        // a's fans, opened from a's profile, list b.
        click(profile, R.id.ll_my_fans);
        OtherFansFocusListlActivity others = follow(profile, OtherFansFocusListlActivity.class);
        OtherFansFragment fans = page(others, OtherFansFragment.class);
        waitUntil(() -> fans.rvTeam.findViewHolderForAdapterPosition(0) != null);
        assertEquals(b.nickname, rowTitle(fans.rvTeam, 0));

        // b's follows list a; removing it unfollows.
        MineFansFocusListlActivity mine = start(MineFansFocusListlActivity.class, new Intent().putExtra("position", 0));
        MineFocusFragment follows = page(mine, MineFocusFragment.class);
        waitUntil(() -> follows.rvTeam.findViewHolderForAdapterPosition(0) != null);
        assertEquals(a.nickname, rowTitle(follows.rvTeam, 0));
        follows.rvTeam.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_confirm).performClick();
        // The row disappears from the adapter, and the server is queried below to confirm the
        // unfollow (page 1, 10 items per page).
        waitUntil(() -> follows.rvTeam.getAdapter().getItemCount() == 0);
        assertEquals(0, await(api.getMineFocusList(1, 10)).size());
    }
}
