/*
 * Each test seeds plans and daily records through the DAO helpers, drives activities built by
 * Robolectric, and reads back what the screens or their static helpers produce. Clicks idle the
 * main looper so queued work has run before any assert. The focus tests replace RxJava's
 * schedulers with a manual test clock. The after-hook undoes both the scheduler swap and the
 * database singleton, so no test inherits the previous test's open database or scheduler hooks.
 */
package com.weltario.getup.activity.plan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;

import com.hwangjr.rxbus.RxBus;
import com.weltario.getup.R;
import com.weltario.getup.adapter.plan.CalendarAdapter;
import com.weltario.getup.adapter.plan.PlanStatAdapter;
import com.weltario.getup.adapter.plan.PlanWeeklyAdapter;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** The plan screens on real Room: create, detail (calendar, log, edit, delete), statistics, status, settings, focus. */
@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {

    /**
     * JUnit builds a new test instance for each test, so this holds that test's current local date
     * in the yyyy-MM-dd form used for record dates.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

    @After
    public void closeDatabase() throws Exception {
        // Drops the scheduler handlers set by the focus tests; if they stayed, later tests' timers
        // would wait on a clock that nothing advances.
        RxJavaPlugins.reset();
        WheelDatabase.getInstance(RuntimeEnvironment.getApplication()).close();
        // Closing alone is not enough: the private static instance is also cleared by reflection,
        // so the closed database cannot be reached through the singleton in the next test.
        Field f = WheelDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private static PlanDao dao() {
        return WheelDatabase.getInstance(RuntimeEnvironment.getApplication()).planDao();
    }

    /**
     * Supplies the plan id extra that the plan screens read, then runs create, start and resume
     * through setup.
     */
    private static <T extends Activity> T open(Class<T> cls, long planId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("planId", planId);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Idling the main looper after the click lets posted work and main-thread callbacks finish, so
     * asserts see the result.
     */
    private static void click(Activity activity, int id) {
        activity.getWindow().getDecorView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Inserts a plan with a fixed start date and no end date, and returns the row id from
     * insertPlan for later lookups and records.
     */
    private static long plan(String title, int repeatType, String repeatValue, int dailyCount) {
        Plan p = new Plan();
        p.title = title;
        p.icon = Plan.ICON_READING;
        p.repeatType = repeatType;
        p.repeatValue = repeatValue;
        p.startDate = "2024-05-01";
        p.noEndDate = true;
        p.dailyCount = dailyCount;
        return dao().insertPlan(p);
    }

    /**
     * Writes the completion count for one plan and day straight to the DAO, without going through
     * any screen.
     */
    private static void record(long planId, String date, int count) {
        PlanRecord r = new PlanRecord();
        r.planId = planId;
        r.date = date;
        r.completedCount = count;
        dao().insertRecord(r);
    }

    @Test
    public void createKeepsEveryFieldAndEditChangesThePlan() {
        CreatePlanActivity create = Robolectric.buildActivity(CreatePlanActivity.class).setup().get();
        create.etTitle.setText("读书");
        create.rgRepeat.check(R.id.rb_plan_repeat_monthly_fixed);
        create.etRepeatValue.setText("1,15");
        create.tvStartDate.setText("2024-05-01");
        create.cbNoEndDate.setChecked(false);
        create.tvEndDate.setText("2024-04-30");
        // The end date lies before the start date, so this save must leave the screen open; the
        // later save with a valid end date finishes it.
        click(create, R.id.tv_plan_save);
        assertFalse("an end before the start is refused", create.isFinishing());
        create.tvEndDate.setText("2024-12-31");
        create.swFocus.setChecked(true);
        create.etFocusDuration.setText("25");
        // One press of plus, with nothing else touching the count, is what the saved dailyCount of
        // 2 reflects.
        click(create, R.id.iv_plan_count_plus);
        click(create, R.id.tv_plan_save);
        assertTrue(create.isFinishing());

        Plan saved = dao().getAllPlans().get(0);
        assertEquals("读书", saved.title);
        assertEquals(Plan.REPEAT_TYPE_MONTHLY_FIXED, saved.repeatType);
        assertEquals("1,15", saved.repeatValue);
        assertEquals("2024-12-31", saved.endDate);
        assertFalse(saved.noEndDate);
        assertTrue(saved.focusMode);
        assertEquals(25, saved.focusDuration);
        assertEquals(2, saved.dailyCount);

        // A monthly-fixed plan shows its day list in the repeat text. The edit button starts the
        // create screen, and that intent is replayed here to build the screen in edit mode.
        PlanDetailActivity detail = open(PlanDetailActivity.class, saved.id);
        assertEquals("每月固定 1,15日", detail.tvRepeat.getText().toString());
        click(detail, R.id.iv_plan_detail_edit);
        Intent editIntent = shadowOf(detail).getNextStartedActivity();
        CreatePlanActivity edit = Robolectric.buildActivity(CreatePlanActivity.class, editIntent).setup().get();
        assertEquals("读书", edit.etTitle.getText().toString());
        edit.rgRepeat.check(R.id.rb_plan_repeat_weekly_fixed);
        // Ticks only the first and third weekday boxes, so the saved repeat value is their
        // indexes, 0 and 2. The plan count stays at 1, which shows that saving updated the plan
        // rather than inserting a new one.
        for (int i = 0; i < 7; i++) {
            ((CheckBox) edit.llWeekDays.getChildAt(i)).setChecked(i == 0 || i == 2);
        }
        click(edit, R.id.tv_plan_save);
        assertEquals(1, dao().getAllPlans().size());
        assertEquals("0,2", dao().getPlanById(saved.id).repeatValue);
    }

    @Test
    public void detailMarksTheMonthListsTheLogAndDeletes() {
        long id = plan("跑步", Plan.REPEAT_TYPE_WEEKLY_FIXED, "0,1,2,3,4,5,6", 1);
        // The first day of the previous month puts the record in the month that one press of the
        // previous-month arrow shows.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -1);
        String first = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        record(id, first, 1);

        PlanDetailActivity detail = open(PlanDetailActivity.class, id);
        assertEquals("已完成1天", detail.tvDays.getText().toString());
        assertEquals(1, detail.rvLog.getAdapter().getItemCount());
        click(detail, R.id.iv_plan_prev_month);
        CalendarAdapter days = (CalendarAdapter) detail.gvCalendar.getAdapter();
        // The leading cells before day one are empty padding. Skipping them reaches day one, which
        // is completed, and day two, which is missed because the plan is due every weekday and has
        // no record then.
        int blanks = 0;
        while (days.getItem(blanks).status == CalendarAdapter.CalendarDayItem.STATUS_EMPTY) {
            blanks++;
        }
        assertEquals(CalendarAdapter.CalendarDayItem.STATUS_COMPLETED, days.getItem(blanks).status);
        assertEquals(CalendarAdapter.CalendarDayItem.STATUS_MISSED, days.getItem(blanks + 1).status);

        // Delete asks for confirmation first; submitting it finishes the screen and removes the
        // plan together with its records.
        click(detail, R.id.iv_plan_detail_delete);
        click(detail, R.id.tv_double_tips_submit);
        assertTrue(detail.isFinishing());
        assertNull(dao().getPlanById(id));
        assertTrue(dao().getRecordsByPlan(id).isEmpty());
    }

    @Test
    public void statisticsCountTargetsDaysAndTheLongestRun() {
        long id = plan("喝水", Plan.REPEAT_TYPE_WEEKLY_FIXED, "0,1,2,3,4,5,6", 2);
        Plan p = dao().getPlanById(id);
        p.startDate = "2024-05-01";
        // Two check-ins are due each day. The counts 2, 2, 1 and 2 sum to 7. The five days from
        // the start through the given end date, both included, need 5 × 2 = 10. Only three days
        // reach 2, and the short third day breaks the run, so the longest streak is 2.
        record(id, "2024-05-01", 2);
        record(id, "2024-05-02", 2);
        record(id, "2024-05-03", 1);
        record(id, "2024-05-04", 2);
        // statOf is static, so the figures are checked without building a screen.
        PlanStatAdapter.StatItem item = PlanStatActivity.statOf(dao(), p, "2024-05-05");
        assertEquals(7, item.completedCount);
        assertEquals(10, item.targetCount);
        assertEquals(3, item.completedDays);
        assertEquals(2, item.maxStreak);

        // The screen built afterwards lists one row for the single stored plan.
        PlanStatActivity screen = Robolectric.buildActivity(PlanStatActivity.class).setup().get();
        assertEquals(1, screen.rvStat.getAdapter().getItemCount());
    }

    @Test
    public void statusShowsDoneMissedAndNotDueDaysOfTheWeek() {
        long daily = plan("英语", Plan.REPEAT_TYPE_WEEKLY_FIXED, "0,1,2,3,4,5,6", 1);
        long monday = plan("篮球", Plan.REPEAT_TYPE_WEEKLY_FIXED, "0", 1);
        record(daily, "2024-05-06", 1);
        String[] week = {"2024-05-06", "2024-05-07", "2024-05-08", "2024-05-09", "2024-05-10", "2024-05-11", "2024-05-12"};
        // Expected per-day status: 1 for a due day with its check-in, 0 for a past due day without
        // one, and null for today, later days and days the plan is not due. The daily plan
        // therefore reads 1, 0 and then nulls, and the first-day-only plan reads 0 and then nulls.
        List<PlanWeeklyAdapter.WeeklyItem> items = PlanStatusActivity.weekItems(dao(), week, "2024-05-08");
        assertEquals(2, items.size());
        for (PlanWeeklyAdapter.WeeklyItem item : items) {
            if (item.plan.id == daily) {
                assertArrayEquals(new Integer[]{1, 0, null, null, null, null, null}, item.dayStatus);
            } else {
                assertEquals(monday, item.plan.id);
                assertArrayEquals(new Integer[]{0, null, null, null, null, null, null}, item.dayStatus);
            }
        }
        PlanStatusActivity screen = Robolectric.buildActivity(PlanStatusActivity.class).setup().get();
        assertEquals(2, screen.rvStatus.getAdapter().getItemCount());
    }

    @Test
    public void settingsExportAndImportRestoreTheData() {
        // A weekly-random plan with one record is exported, removed from the database and imported
        // back under the same id.
        long id = plan("冥想", Plan.REPEAT_TYPE_WEEKLY_RANDOM, "3", 1);
        record(id, "2024-05-02", 1);
        PlanSettingsActivity settings = Robolectric.buildActivity(PlanSettingsActivity.class).setup().get();
        // The system's document screens answer through the activity results: a cancelled export
        // writes nothing, an export into the created document then an import of it restore the plans.
        File document = new File(settings.getCacheDir(), "plan_backup.json");
        // Carries the file's URI as the picker's result data for both the export and the import.
        Intent picked = new Intent().setData(Uri.fromFile(document));
        click(settings, R.id.ll_plan_export);
        Intent create = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        shadowOf(settings).receiveResult(create, Activity.RESULT_CANCELED, null);
        assertFalse(document.exists());
        click(settings, R.id.ll_plan_export);
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Deleting the plan and its record before the import means the final lookups prove the
        // import restored them, not that they survived.
        dao().deleteRecordsByPlan(id);
        dao().deletePlanById(id);
        click(settings, R.id.ll_plan_import);
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(settings).receiveResult(open, Activity.RESULT_OK, picked);
        assertEquals("冥想", dao().getPlanById(id).title);
        assertEquals(1, dao().getRecordByPlanAndDate(id, "2024-05-02").completedCount);
    }

    /**
     * Saves focus mode with a one-minute length before the screen is built, and passes today as
     * the date the check-in is recorded under.
     */
    private PlanFocusActivity oneMinuteFocus(long id) {
        Plan p = dao().getPlanById(id);
        p.focusMode = true;
        p.focusDuration = 1;
        dao().updatePlan(p);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanFocusActivity.class)
                .putExtra("planId", id).putExtra("date", today);
        return Robolectric.buildActivity(PlanFocusActivity.class, intent).setup().get();
    }

    @Test
    public void aOneMinuteFocusRunsDownAndRecordsTheCheckIn() {
        // Computation work runs on a manual clock that moves only when the test advances it, and
        // IO work runs at once on the calling thread.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        long id = plan("专注", Plan.REPEAT_TYPE_WEEKLY_FIXED, "0,1,2,3,4,5,6", 1);
        PlanFocusActivity focus = oneMinuteFocus(id);
        assertEquals("01:00", focus.tvTime.getText().toString());
        // Runs any actions already due at time zero before start is pressed.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        click(focus, R.id.tv_start);
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:30", focus.tvTime.getText().toString());
        // The second half-minute brings the timer to zero. The check-in submit then stores 60
        // focus seconds and one completion for today, and closes the screen.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        click(focus, R.id.tv_plan_checkin_submit);

        assertEquals(60, dao().getFocusSecondsByPlanAndDate(id, today));
        PlanRecord record = dao().getRecordByPlanAndDate(id, today);
        assertEquals(1, record.completedCount);
        assertEquals(60, record.focusSeconds);
        assertTrue(focus.isFinishing());
    }

    @Test
    public void aTrackPickedWhilePausedIsTheOnePlayedOnContinue() {
        String waves = "http://media.example/bg_image/health_audio/audio/waves.mp3";
        String snow = "http://media.example/bg_image/health_audio/audio/snowstorm.mp3";
        // Registers both tracks with the shadow player, each 1000 ms long with no preparation
        // delay, so the player can load them.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(waves), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(snow), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A test clock that is never advanced keeps the countdown still, so only the track choice
        // affects the outcome.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        long id = plan("专注", Plan.REPEAT_TYPE_WEEKLY_FIXED, "0,1,2,3,4,5,6", 1);
        PlanFocusActivity focus = oneMinuteFocus(id);
        RxBus.get().post("ZHUAN_ZHU_MUSIC", "2");
        shadowOf(Looper.getMainLooper()).idle();
        click(focus, R.id.tv_start);
        click(focus, R.id.tv_pause);
        // The choice posted while paused must win: after continue, the player holds the snowstorm
        // track and is playing.
        RxBus.get().post("ZHUAN_ZHU_MUSIC", "7");
        shadowOf(Looper.getMainLooper()).idle();
        click(focus, R.id.tv_continue);

        // The player field is private, so it is read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(focus, "bgMediaPlayer");
        assertEquals(DataSource.toDataSource(snow), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }
}
