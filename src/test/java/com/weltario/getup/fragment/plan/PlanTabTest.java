/*
 * Tests the Plan tab of `MainActivity` together with the Room-backed `PlanDao`. It covers the
 * seven-day week strip, the plans shown for the selected day, the default plan the tab creates,
 * paging of a long list, and check-in with a note or a jump to the focus timer. Tests read the
 * tab's state through public views and view holders after forcing layout. They read and write
 * plans directly through the same `WheelDatabase` singleton the screen uses, and that singleton is
 * closed and cleared after each test.
 */
package com.weltario.getup.fragment.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.getup.R;
import com.weltario.getup.ScreenTestBase;
import com.weltario.getup.activity.MainActivity;
import com.weltario.getup.activity.plan.CreatePlanActivity;
import com.weltario.getup.activity.plan.PlanFocusActivity;
import com.weltario.getup.adapter.plan.PlanListAdapter;
import com.weltario.getup.adapter.plan.WeekDayAdapter;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Main → Plan tab: the week strip, the plans of the chosen day, the default plan and check-ins. */
@RunWith(RobolectricTestRunner.class)
public class PlanTabTest extends ScreenTestBase {

    /**
     * Today's date, formatted once when the test object is built. It must match the date string
     * the tab and the DAO use for records.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

    @After
    public void closeDatabase() throws Exception {
        WheelDatabase.getInstance(RuntimeEnvironment.getApplication()).close();
        Field f = WheelDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    static PlanDao dao() {
        return WheelDatabase.getInstance(RuntimeEnvironment.getApplication()).planDao();
    }

    private PlanFragment openPlanTab() {
        // Clicking the Plan radio button moves the pager to page 1, where `PlanFragment` lives.
        MainActivity main = start(MainActivity.class, null);
        main.mRbPlan.performClick();
        assertEquals(1, main.mViewPager.getCurrentItem());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlanFragment) {
                return (PlanFragment) f;
            }
        }
        throw new AssertionError("no plan tab");
    }

    /**
     * Measures and lays out at a fixed 1080×1920, so `findViewHolderForAdapterPosition` returns
     * holders for the visible rows.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Collects the shown plan titles in adapter order. It assumes every row fits in the laid-out
     * height, otherwise a holder would be null.
     */
    private static List<String> titles(PlanFragment tab) {
        List<String> titles = new ArrayList<>();
        RecyclerView rv = laidOut(tab.rvList);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            PlanListAdapter.ViewHolder holder = (PlanListAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(i);
            titles.add(holder.tvTitle.getText().toString());
        }
        return titles;
    }

    /** A tap on a fragment view, then the main looper runs (bound clicks ignore a second tap in one frame). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void pickDay(PlanFragment tab, int index) {
        // Selects day `index` of the strip, where 0 is Monday, by clicking that day's view.
        laidOut(tab.rvWeek).findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    @Test
    public void weekStripShowsThisWeekWithTodayAndTheDefaultPlan() {
        PlanFragment tab = openPlanTab();
        // Opening the tab alone creates the default plan, so none is inserted by the test.
        assertEquals("早起打卡", dao().getDefaultPlan().title);
        assertEquals(7, tab.rvWeek.getAdapter().getItemCount());
        WeekDayAdapter.ViewHolder monday = (WeekDayAdapter.ViewHolder) laidOut(tab.rvWeek).findViewHolderForAdapterPosition(0);
        // The strip starts on Monday.
        assertEquals("周一", monday.tvWeek.getText().toString());
        assertEquals("[早起打卡]", titles(tab).toString());
        // The "today" button stays hidden while the current week is shown.
        assertEquals(View.GONE, tab.ivToday.getVisibility());

        // Moving to the previous week shows the "today" button.
        tap(tab.getView().findViewById(R.id.iv_prev_week));
        assertEquals(View.VISIBLE, tab.ivToday.getVisibility());
        // The default plan starts today, so last week has none.
        assertEquals(View.VISIBLE, tab.llEmpty.getVisibility());
        // Returning to today shows the default plan again, and the plan count stays 1, so no
        // second default plan is created.
        tap(tab.ivToday);
        assertEquals("[早起打卡]", titles(tab).toString());
        assertEquals(1, dao().getAllPlans().size());
    }

    @Test
    public void plansWithOtherRepeatsShowOnlyOnTheirDays() {
        PlanFragment tab = openPlanTab();
        Calendar c = Calendar.getInstance();
        // `Calendar.DAY_OF_WEEK` runs from Sunday = 1 to Saturday = 7. Adding 5 modulo 7 maps
        // Monday to 0 and Sunday to 6. Wednesday (4), for example, gives 9 % 7 = 2.
        int todayIndex = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Three days after today, wrapping within the week: Saturday (5) gives 8 % 7 = 1, which is
        // Tuesday.
        int otherIndex = (todayIndex + 3) % 7;
        tap(tab.getView().findViewById(R.id.iv_add_plan));
        CreatePlanActivity create = follow(tab.getActivity(), CreatePlanActivity.class);
        create.etTitle.setText("跑步");
        // A start date in the past makes the plan apply to every week, including the current one.
        create.tvStartDate.setText("2024-01-01");
        for (int i = 0; i < 7; i++) {
            ((android.widget.CheckBox) create.llWeekDays.getChildAt(i)).setChecked(i == otherIndex);
        }
        click(create, R.id.tv_plan_save);
        assertTrue(create.isFinishing());

        // `onResume` is called by hand to reload the list after the create screen saved.
        tab.onResume();
        // Today is never `otherIndex`, so the new plan is absent from today's list.
        assertEquals("[早起打卡]", titles(tab).toString());
        pickDay(tab, otherIndex);
        List<String> shown = titles(tab);
        assertTrue(shown.toString(), shown.contains("跑步"));
        // The default plan starts today, so a later day this week lists it and an earlier day does
        // not.
        assertEquals(otherIndex > todayIndex, shown.contains("早起打卡"));
    }

    @Test
    public void plansPastTheFirstPageShowWhenTheListIsScrolledToTheEnd() {
        // Twenty-four plans plus the default plan the tab creates make 25.
        for (int i = 0; i < 24; i++) {
            Plan p = new Plan();
            p.title = "计划" + i;
            p.icon = Plan.ICON_READING;
            p.startDate = "2024-01-01";
            p.noEndDate = true;
            p.dailyCount = 1;
            dao().insertPlan(p);
        }
        PlanFragment tab = openPlanTab();
        RecyclerView rv = laidOut(tab.rvList);
        // Only a first page of 20 is loaded at first.
        assertEquals(20, rv.getAdapter().getItemCount());
        // Flinging to the end and then running the looper for 3 seconds triggers the next page
        // load, which brings the count to all 25.
        rv.fling(0, 20000);
        idleFor(3000);
        assertEquals(25, rv.getAdapter().getItemCount());
    }

    @Test
    public void checkInWithANoteRecordsTheDayAndFocusPlansOpenTheTimer() {
        PlanFragment tab = openPlanTab();
        PlanListAdapter.ViewHolder row = (PlanListAdapter.ViewHolder) laidOut(tab.rvList).findViewHolderForAdapterPosition(0);
        // Tapping the status icon of a plan without focus mode opens the check-in dialog in the
        // activity window.
        row.ivStatus.performClick();
        View root = tab.getActivity().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.et_plan_checkin_content)).setText("  六点起床 ");
        root.findViewById(R.id.tv_plan_checkin_submit).performClick();

        Plan plan = dao().getDefaultPlan();
        PlanRecord record = dao().getRecordByPlanAndDate(plan.id, today);
        assertEquals("六点起床", record.note);
        assertEquals(1, record.completedCount);
        // One completion against a daily count of 1 reads "1/1".
        assertEquals("1/1", titlesProgress(tab));

        plan.focusMode = true;
        plan.focusDuration = 1;
        dao().updatePlan(plan);
        // Today's record is deleted so the plan is unchecked again, and the same tap now takes the
        // focus-mode path.
        dao().deleteRecordsByPlan(plan.id);
        tab.onResume();
        ((PlanListAdapter.ViewHolder) laidOut(tab.rvList).findViewHolderForAdapterPosition(0)).ivStatus.performClick();
        // With focus mode on, the tap starts `PlanFocusActivity` with the plan id and today's
        // date.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PlanFocusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(plan.id, next.getLongExtra("planId", -1));
        assertEquals(today, next.getStringExtra("date"));
        // The focus tap writes no check-in record by itself.
        assertFalse(dao().getAllRecords().size() > 0);
    }

    private static String titlesProgress(PlanFragment tab) {
        // Reads the progress text of the first row after forcing layout.
        return ((PlanListAdapter.ViewHolder) laidOut(tab.rvList).findViewHolderForAdapterPosition(0)).tvProgress.getText().toString();
    }
}
