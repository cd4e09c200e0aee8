/*
 * Lists one statistics row per plan, rebuilt on every resume from PlanDao and passed to
 * PlanStatAdapter; an empty-state view replaces the list when there are no plans. For each plan,
 * statOf reads its records to get the check-ins done. It then walks day by day from the start date
 * to today or the earlier end date, using PlanFragment's due-day rule, to count due days and the
 * longest run of completed due days. Tapping a row opens PlanDetailActivity for that plan's id.
 */
package com.weltario.getup.activity.plan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.adapter.plan.PlanStatAdapter;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.fragment.plan.PlanFragment;
import com.weltario.getup.utils.FStatusBarUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import iview.IView;
import presenter.Presenter;

/**
 * Statistics of every plan: check-ins done against the target so far, completed days and the
 * longest run of completed due days. A plan opens its detail.
 */
public class PlanStatActivity extends AbsTemplateActivity {

    @BindView(R.id.rv_plan_stat)
    public RecyclerView rvStat;
    @BindView(R.id.ll_plan_stat_empty)
    public LinearLayout llEmpty;

    /**
     * Created in initData and refilled in onResume, so it relies on initData running first.
     */
    private PlanStatAdapter statAdapter;

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, PlanStatActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_plan_stat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    public void initData() {
        statAdapter = new PlanStatAdapter(mContext);
        rvStat.setLayoutManager(new LinearLayoutManager(mContext));
        rvStat.setAdapter(statAdapter);
        // The listener passes the row's plan id to the detail screen.
        statAdapter.setOnStatItemClickListener((item, position) ->
                PlanDetailActivity.startActivity(mContext, item.plan.id));
    }

    @Override
    public void onResume() {
        // Statistics are recomputed on every resume, so check-ins made in the detail screen show
        // up on return.
        super.onResume();
        PlanDao planDao = WheelDatabase.getInstance(mContext).planDao();
        // Dates are compared as yyyy-MM-dd strings, whose text order matches calendar order.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        List<PlanStatAdapter.StatItem> items = new ArrayList<>();
        for (Plan plan : planDao.getAllPlans()) {
            items.add(statOf(planDao, plan, today));
        }
        statAdapter.setItems(items);
        llEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        rvStat.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Walks the plan's due days from its start to today (or its end date, if earlier). The target
     * is dailyCount per due day; a due day breaks the run when it is not completed, except today,
     * which may still be done.
     */
    public static PlanStatAdapter.StatItem statOf(PlanDao planDao, Plan plan, String today) {
        int completedCount = 0;
        // Sums every record's count, including counts above dailyCount, so done can exceed the
        // target.
        for (PlanRecord record : planDao.getRecordsByPlan(plan.id)) {
            completedCount += record.completedCount;
        }
        Set<String> completedDates = new HashSet<>();
        // Takes the dates of the records the DAO returns for this plan and dailyCount, used as a
        // set for the streak walk.
        for (PlanRecord record : planDao.getCompletedRecords(plan.id, plan.dailyCount)) {
            completedDates.add(record.date);
        }
        int completedDays = planDao.getCompletedDayCount(plan.id, plan.dailyCount);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Stops at the end date only when the plan has one and it is already past; otherwise the
        // walk ends today.
        String last = !plan.noEndDate && plan.endDate != null && plan.endDate.compareTo(today) < 0 ? plan.endDate : today;
        int dueDays = 0;
        int streak = 0;
        int maxStreak = 0;
        Calendar day = Calendar.getInstance();
        try {
            // An unparsable start date falls back to today, so the walk covers at most a single
            // day.
            day.setTime(sdf.parse(plan.startDate));
        } catch (ParseException e) {
            day.setTime(Calendar.getInstance().getTime());
        }
        // If the start date is after last, the loop never runs and the row shows zero due days and
        // a streak of 0.
        for (String date = sdf.format(day.getTime()); date.compareTo(last) <= 0; date = sdf.format(day.getTime())) {
            // Days the plan is not due are skipped, so they neither extend nor break a run.
            if (PlanFragment.isPlanActiveOnDate(plan, date)) {
                dueDays++;
                if (completedDates.contains(date)) {
                    streak++;
                    maxStreak = Math.max(maxStreak, streak);
                } else if (!date.equals(today)) {
                    streak = 0;
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Target is due days times dailyCount; for example, 5 due days at 2 per day gives 10.
        return new PlanStatAdapter.StatItem(plan, completedCount, dueDays * plan.dailyCount, completedDays, maxStreak);
    }

    @OnClick({R.id.iv_plan_stat_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_stat_back:
                finish();
                break;
        }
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
