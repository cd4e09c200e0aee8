/*
 * Covers the GetUp screens. Each test signs in with its own phone number and drives a screen
 * through the backend replacement. The custom clock-in window saves only for members and keeps the
 * no-time switch. History and share screens built from the GetUpInfo of one clock-in show a total
 * of 1 and today's mark. Screens that receive data get the info as the "INFO" extra.
 */
package com.weltario.getup.activity.getup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import cn.addapp.pickers.picker.TimePicker;

import com.haibin.calendarview.Calendar;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.entity.UserMemberInfo;
import com.weltario.getup.entity.getup.GetUpInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Locale;

/** The GetUp tab's screens: custom window (member only), history, rule and share. */
@RunWith(RobolectricTestRunner.class)
public class GetUpScreensTest extends ScreenTestBase {

    /**
     * Returns the info fetched after clocking in, so it already counts that clock-in.
     */
    private GetUpInfo clockedIn(String phone) {
        signIn(phone);
        await(api.doClock());
        return await(api.getUserGetUpInfo());
    }

    @Test
    public void customWindowSaveAsksNonMembersToJoin() {
        signIn("13800000051");
        CustomerGetUpActivity activity = start(CustomerGetUpActivity.class, null);
        // The start time text fills in only after the screen loads the user's settings, so save
        // must not be clicked before then.
        waitUntil(() -> activity.tvStartTime.getText().length() > 0);
        click(activity, R.id.tv_save);
        TextView prompt = activity.findViewById(R.id.tv_double_tips_content);
        assertEquals("自定义打卡功能会员方可体验", prompt.getText().toString());
        // canNotime is still 1 on the backend, so a non-member's save changed nothing.
        assertEquals(1L, (long) await(api.getUserGetUpInfo()).canNotime);
    }

    @Test
    public void customWindowKeepsTheSwitchAfterATimeIsPicked() throws Exception {
        signIn("13800000054");
        UserMemberInfo member = new UserMemberInfo();
        member.memberTag = "年费会员";
        // A non-empty member tag makes this user count as a member for the save below.
        MApp.getInstance().setUserMemberInfo(member);
        CustomerGetUpActivity activity = start(CustomerGetUpActivity.class, null);
        waitUntil(() -> activity.tvStartTime.getText().length() > 0);
        // Flips the switch so the saved canNotime goes from 1 to 0.
        activity.shCanNoTime.performClick();
        click(activity, R.id.ll_start_time);
        // timePickerStart is a private field, so reflection is used to confirm the picker that
        // ll_start_time opened.
        Field picker = CustomerGetUpActivity.class.getDeclaredField("timePickerStart");
        picker.setAccessible(true);
        ((TimePicker) picker.get(activity)).submitView.performClick();
        click(activity, R.id.tv_save);
        waitUntil(activity::isFinishing);
        GetUpInfo saved = await(api.getUserGetUpInfo());
        assertEquals(0L, (long) saved.canNotime);
        // The backend stores the start time exactly as the screen shows it.
        assertEquals(activity.tvStartTime.getText().toString(), saved.startTime);
    }

    @Test
    public void historyMarksTheClockedInDays() {
        GetUpInfo info = clockedIn("13800000052");
        GetUpClockHistoryActivity history = start(GetUpClockHistoryActivity.class,
                new Intent().putExtra("INFO", info));
        // A single clock-in gives a total of 1 day.
        assertEquals("1", history.tvTotalDay.getText().toString());
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        // java.util.Calendar months start at 0, while this calendar view's months start at 1, so
        // May is 4 here and 5 there.
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        // The calendar draws a mark under each day of the map it was given.
        waitUntil(() -> marked(history, today.toString()));
        // The month title is formatted from the same year and month numbers the view's Calendar
        // uses.
        assertEquals(String.format(Locale.US, "%d年%d月", today.getYear(), today.getMonth()), history.tvMonth.getText().toString());
        // Only checks that the rule screen starts without throwing.
        start(GetUpRuleActivity.class, null);
    }

    private static boolean marked(GetUpClockHistoryActivity history, String key) {
        try {
            // getDeclaredField looks only at the view's own runtime class, so this finds schemes
            // only if that class declares the field itself.
            java.lang.reflect.Field f = history.calendarView.getClass().getDeclaredField("schemes");
            f.setAccessible(true);
            return ((java.util.Map<?, ?>) f.get(history.calendarView)).containsKey(key);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sharePosterIsSavedToThePictures() {
        GetUpInfo info = clockedIn("13800000053");
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the screen starts, so saving does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShareGetUpActivity share = start(ShareGetUpActivity.class, new Intent().putExtra("INFO", info));
        assertEquals("1", share.tvContinueDay.getText().toString());
        // The clock-in time is shown as two-digit hours and minutes.
        assertTrue(share.tvClockTime.getText().toString().matches("\\d\\d:\\d\\d"));
        // Runs the work the screen posted for the next 10 ms before the save click, so the poster
        // it saves has been prepared.
        idleFor(10);
        click(share, R.id.iv_save_local);
        // The success message is a custom toast, so lastToast reads its text from the toast's own
        // view.
        waitUntil(() -> "保存相册成功!".equals(lastToast()));
    }
}
