/*
 * After one clock-in, the medal from checkGetUpClockMedal is received through the award popup. It
 * then appears in my medals, the detail screen, and the share poster saved to DCIM. Each screen is
 * rebuilt or followed so that it reloads its data from the backend.
 */
package com.weltario.getup.activity.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.widget.dialog.GetUpMedalDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Medals: the award popup after a clock-in, my medals, a medal's detail and its share poster. */
@RunWith(RobolectricTestRunner.class)
public class MedalScreensTest extends ScreenTestBase {

    @Test
    public void awardedMedalShowsInMyMedalsDetailAndPoster() {
        signIn("13800000061");
        await(api.doClock());
        // The medal due after this clock-in. Its id and name drive every check below.
        MedalItem due = await(api.checkGetUpClockMedal());

        GetUpMineMedalActivity mine = start(GetUpMineMedalActivity.class, null);
        // The medal has not been received yet, so the count shows 0.
        waitUntil(() -> "0".equals(mine.tvNumber.getText().toString()));
        // The popup GetUpFragment shows for a due medal receives it.
        GetUpMedalDialogView award = new GetUpMedalDialogView(mine, String.valueOf(due.id), "");
        // The popup is built directly, so the PopupInfo that show() needs is set by hand.
        award.popupInfo = new PopupInfo();
        award.show();
        waitUntil(() -> ("获得" + due.medalName + "勋章").equals(award.tvTitle.getText().toString()));
        // Receipt is confirmed on the backend before the popup's button is clicked.
        waitUntil(() -> await(api.getMineReceivedMedal()).size() == 1);
        // The popup is attached to the screen's window, so its tv_get button is found through the
        // screen's decor view.
        click(mine, R.id.tv_get);

        // A fresh screen loads the received list again. The first screen still has its earlier
        // count.
        GetUpMineMedalActivity again = start(GetUpMineMedalActivity.class, null);
        waitUntil(() -> "1".equals(again.tvNumber.getText().toString()));
        waitUntil(() -> again.rvGetUp.findViewHolderForAdapterPosition(0) != null);
        again.rvGetUp.findViewHolderForAdapterPosition(0).itemView.performClick();
        GetUpMedalDetailActivity detail = follow(again, GetUpMedalDetailActivity.class);
        assertEquals(due.medalName, detail.tvName.getText().toString());
        assertEquals(View.VISIBLE, detail.ivShare.getVisibility());

        click(detail, R.id.iv_share);
        // Permissions are granted only after the share click, before the poster screen is built
        // from the queued intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShareGetUpMedalActivity share = follow(detail, ShareGetUpMedalActivity.class);
        assertEquals(due.medalName, share.tvName.getText().toString());
        idleFor(10);
        click(share, R.id.iv_save_local);
        // DCIM should hold exactly one saved poster, and it must not be empty.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].length() > 0);
    }
}
