/*
 * Shows, for one Monday-to-Sunday week, a row per plan due on any of its days, with each day's
 * status. showWeek derives the seven dates from today shifted by weekOffset weeks and labels the
 * range. weekItems turns each plan's records in that range into a status array for
 * PlanWeeklyAdapter. The arrows change weekOffset and redraw. Each resume redraws the same week,
 * because the offset is kept on the instance.
 */
package com.weltario.getup.activity.plan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.adapter.plan.PlanWeeklyAdapter;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.fragment.plan.PlanFragment;
import com.weltario.getup.utils.FStatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import iview.IView;
import presenter.Presenter;

/**
 * The week's status of every plan due in it, Monday to Sunday: completed, missed, or not due /
 * not yet come. The arrows move a week back or forward.
 */
public class PlanStatusActivity extends AbsTemplateActivity {

    @BindView(R.id.tv_plan_status_week)
    public TextView tvWeek;
    @BindView(R.id.rv_plan_status)
    public RecyclerView rvStatus;
    @BindView(R.id.ll_plan_status_empty)
    public LinearLayout llEmpty;

    private PlanWeeklyAdapter weeklyAdapter;
    /**
     * Weeks away from the current one: 0 is this week, -1 the previous. It has no bound in either
     * direction.
     */
    private int weekOffset = 0;

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, PlanStatusActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_plan_status;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initData() {
        weeklyAdapter = new PlanWeeklyAdapter(mContext);
        rvStatus.setLayoutManager(new LinearLayoutManager(mContext));
        rvStatus.setAdapter(weeklyAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on every resume so check-ins made elsewhere appear; the offset is kept, so the
        // same week is shown again.
        showWeek();
    }

    @OnClick({R.id.iv_plan_status_back, R.id.iv_plan_status_prev, R.id.iv_plan_status_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_status_back:
                finish();
                break;
            case R.id.iv_plan_status_prev:
                // Only the offset changes; showWeek recomputes the dates from the real today each
                // time.
                weekOffset--;
                showWeek();
                break;
            case R.id.iv_plan_status_next:
                weekOffset++;
                showWeek();
                break;
        }
    }

    private void showWeek() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Today is captured before the shift, so past, present and future are always judged
        // against the real date, even when another week is shown.
        String today = sdf.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, weekOffset * 7);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK counts Sunday as 1 and Monday as 2, so this steps back to Monday. A
        // Wednesday (4) moves by 2 - 4 = -2 days; a Sunday moves back 6 days, into the week that
        // ends on it.
        calendar.add(Calendar.DAY_OF_MONTH, weekDay == Calendar.SUNDAY ? -6 : Calendar.MONDAY - weekDay);
        String[] dates = new String[7];
        for (int i = 0; i < 7; i++) {
            dates[i] = sdf.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // dates[0] is the Monday and dates[6] the Sunday, which also bound the record query.
        tvWeek.setText(dates[0] + " ~ " + dates[6]);
        List<PlanWeeklyAdapter.WeeklyItem> items = weekItems(WheelDatabase.getInstance(mContext).planDao(), dates, today);
        weeklyAdapter.setItems(items);
        llEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        rvStatus.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * One row per plan due on at least one of the seven dates. A due day is 1 when its record
     * reaches the daily count and 0 when it has passed without; days not due, today before it is
     * done, and days to come are null.
     */
    public static List<PlanWeeklyAdapter.WeeklyItem> weekItems(PlanDao planDao, String[] dates, String today) {
        List<PlanWeeklyAdapter.WeeklyItem> items = new ArrayList<>();
        for (Plan plan : planDao.getAllPlans()) {
            Map<String, PlanRecord> byDate = new HashMap<>();
            // Records are keyed by date; if two share a date, the later one in the list wins.
            for (PlanRecord record : planDao.getRecordsByPlanAndDateRange(plan.id, dates[0], dates[6])) {
                byDate.put(record.date, record);
            }
            // Unset entries stay null, which stands for not due, or due but not yet decided.
            Integer[] status = new Integer[7];
            boolean due = false;
            for (int i = 0; i < 7; i++) {
                // Uses PlanFragment's rule for whether the plan falls due on a date.
                if (!PlanFragment.isPlanActiveOnDate(plan, dates[i])) {
                    continue;
                }
                due = true;
                PlanRecord record = byDate.get(dates[i]);
                // Completion is checked before the date, so a day whose record reaches dailyCount
                // counts as 1 even if it is today or later. Only past days without that count
                // become 0.
                if (record != null && record.completedCount >= plan.dailyCount) {
                    status[i] = 1;
                } else if (dates[i].compareTo(today) < 0) {
                    status[i] = 0;
                }
            }
            // Plans not due on any of the seven days are left out, and an empty result switches
            // showWeek to the empty-state view.
            if (due) {
                items.add(new PlanWeeklyAdapter.WeeklyItem(plan, status));
            }
        }
        return items;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
