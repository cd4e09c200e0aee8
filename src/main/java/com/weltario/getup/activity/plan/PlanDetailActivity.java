/*
 * Shows one plan's header, a month calendar and a paged log of its check-in records, all read
 * through PlanDao. onResume reloads the plan and rebuilds the header, the calendar and the first
 * log page, and it closes the screen if the plan no longer exists. The month field, kept on day 1,
 * drives showMonth, which asks the DAO for that month's records and marks each day as completed,
 * missed or normal. Scrolling to the bottom of the log reads the next page, offset by the number
 * of items already shown. Delete asks for confirmation, removes the plan's records, focus records
 * and reminders, then the plan, and closes the screen.
 */
package com.weltario.getup.activity.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.weltario.getup.adapter.plan.CalendarAdapter;
import com.weltario.getup.adapter.plan.PlanLogAdapter;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.fragment.plan.PlanFragment;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.utils.PlanIconUtil;
import com.weltario.getup.widget.dialog.DoubleTipsDialogView;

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
 * One plan: its repeat, the days completed, a month calendar of its check-ins and its log, with
 * edit and delete.
 */
public class PlanDetailActivity extends AbsTemplateActivity {

    /**
     * Page size for the log. A page with exactly this many rows is taken to mean more may follow.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.iv_plan_detail_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_plan_detail_title)
    public TextView tvTitle;
    @BindView(R.id.tv_plan_detail_repeat)
    public TextView tvRepeat;
    @BindView(R.id.tv_plan_detail_days)
    public TextView tvDays;
    @BindView(R.id.tv_plan_detail_month)
    public TextView tvMonth;
    @BindView(R.id.gv_plan_calendar)
    public GridView gvCalendar;
    @BindView(R.id.rv_plan_log)
    public RecyclerView rvLog;

    /**
     * The id from the intent, or -1 when none was passed; in that case the lookup in onResume
     * returns nothing and the screen closes.
     */
    private long planId;
    private Plan plan;
    private PlanDao planDao;
    /**
     * The month on display. Kept on day 1 so that adding or subtracting months never clamps and
     * then drifts.
     */
    private final Calendar month = Calendar.getInstance();
    private CalendarAdapter calendarAdapter;
    private PlanLogAdapter logAdapter;
    /**
     * True while the last page read was full. The scroll listener loads another page only while
     * this is set.
     */
    private boolean hasMoreLogs;

    public static void startActivity(Context context, long planId) {
        Intent intent = new Intent(context, PlanDetailActivity.class);
        intent.putExtra("planId", planId);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_plan_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        planId = getIntent().getLongExtra("planId", -1);
        planDao = WheelDatabase.getInstance(mContext).planDao();
        // Pinning the day to 1 also makes showMonth's clone start on the first of the month.
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    @Override
    public void initData() {
        // The adapter starts empty; onResume fills it through showMonth.
        calendarAdapter = new CalendarAdapter(mContext, new ArrayList<>());
        gvCalendar.setAdapter(calendarAdapter);
        rvLog.setLayoutManager(new LinearLayoutManager(mContext));
        // The listener checks hasMoreLogs, which stays false until onResume has read the first
        // page.
        rvLog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is read once the list can no longer scroll down.
                if (hasMoreLogs && !recyclerView.canScrollVertically(1)) {
                    loadMoreLogs();
                }
            }
        });
    }

    /**
     * Reloads everything, so an edit made in CreatePlanActivity shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume. Returning from the edit screen shows changes, and returning
        // after a delete finds no plan and closes.
        plan = planDao.getPlanById(planId);
        if (plan == null) {
            finish();
            return;
        }
        ivIcon.setImageResource(PlanIconUtil.getIconRes(plan.icon));
        tvTitle.setText(plan.title);
        tvRepeat.setText(repeatText(plan));
        // The count comes from the DAO, which is given the plan's daily count.
        tvDays.setText("已完成" + planDao.getCompletedDayCount(planId, plan.dailyCount) + "天");
        showMonth();
        // A new adapter on each resume resets the log to page one, discarding pages loaded by
        // scrolling.
        logAdapter = new PlanLogAdapter(mContext, plan.icon, plan.title);
        rvLog.setAdapter(logAdapter);
        List<PlanRecord> records = planDao.getRecordsByPlanPaged(planId, PAGE_SIZE, 0);
        // Twenty rows set the flag; fewer mean this page is the last one.
        hasMoreLogs = records.size() == PAGE_SIZE;
        logAdapter.setRecords(records);
    }

    private void loadMoreLogs() {
        // The offset is the adapter's item count, which is correct only while each record appears
        // as exactly one item. After a first page of 20 the offset is 20, and a reply of 7 rows
        // clears hasMoreLogs.
        List<PlanRecord> more = planDao.getRecordsByPlanPaged(planId, PAGE_SIZE, logAdapter.getItemCount());
        hasMoreLogs = more.size() == PAGE_SIZE;
        // An empty page changes only the flag, so the scroll listener stops asking.
        if (!more.isEmpty()) {
            logAdapter.addRecords(more);
        }
    }

    @OnClick({R.id.iv_plan_detail_back, R.id.iv_plan_detail_edit, R.id.iv_plan_detail_delete,
            R.id.iv_plan_prev_month, R.id.iv_plan_next_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_detail_back:
                finish();
                break;
            case R.id.iv_plan_detail_edit:
                // The edit screen reloads the plan by id itself; this screen picks up the changes
                // in onResume.
                CreatePlanActivity.startActivity(mContext, planId);
                break;
            case R.id.iv_plan_detail_delete:
                confirmDelete();
                break;
            case R.id.iv_plan_prev_month:
                // Moves the month field and redraws only the calendar; the header and log are not
                // touched.
                month.add(Calendar.MONTH, -1);
                showMonth();
                break;
            case R.id.iv_plan_next_month:
                month.add(Calendar.MONTH, 1);
                showMonth();
                break;
        }
    }

    /**
     * Monday-first month grid: blank cells pad the first week; a day is completed when its record
     * reaches the daily count, missed when it is a past day the plan was due and not completed.
     */
    private void showMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The month is shown as year and 1-based month without padding, for example the fourth
        // month as "-4".
        tvMonth.setText(month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1));
        Calendar day = (Calendar) month.clone();
        // Days in the displayed month, with leap years handled by Calendar.
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        String first = sdf.format(day.getTime());
        day.set(Calendar.DAY_OF_MONTH, days);
        String last = sdf.format(day.getTime());
        Map<String, PlanRecord> byDate = new HashMap<>();
        // One query covers the month from its first to its last date. If two records share a date,
        // the later one in the result wins.
        for (PlanRecord record : planDao.getRecordsByPlanAndDateRange(planId, first, last)) {
            byDate.put(record.date, record);
        }
        // Past days are compared to today as yyyy-MM-dd text, so today and future days are never
        // marked missed.
        String today = sdf.format(Calendar.getInstance().getTime());

        List<CalendarAdapter.CalendarDayItem> items = new ArrayList<>();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int weekDay = day.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so a month starting on Monday gets 0
        // blanks, Wednesday (4) gets 2, and Sunday gets 6.
        int blanks = weekDay == Calendar.SUNDAY ? 6 : weekDay - Calendar.MONDAY;
        for (int i = 0; i < blanks; i++) {
            items.add(new CalendarAdapter.CalendarDayItem(0, CalendarAdapter.CalendarDayItem.STATUS_EMPTY));
        }
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            String date = sdf.format(day.getTime());
            PlanRecord record = byDate.get(date);
            int status;
            // Completion is checked first, so a completed past day is never shown as missed. With
            // a daily count of 2, a record holding 1 check-in is not completed.
            if (record != null && record.completedCount >= plan.dailyCount) {
                status = CalendarAdapter.CalendarDayItem.STATUS_COMPLETED;
            } else if (date.compareTo(today) < 0 && PlanFragment.isPlanActiveOnDate(plan, date)) {
                status = CalendarAdapter.CalendarDayItem.STATUS_MISSED;
            } else {
                status = CalendarAdapter.CalendarDayItem.STATUS_NORMAL;
            }
            items.add(new CalendarAdapter.CalendarDayItem(d, status));
        }
        calendarAdapter.setItems(items);
    }

    private void confirmDelete() {
        DoubleTipsDialogView dialog = new DoubleTipsDialogView(mContext, "确定删除该计划及其打卡记录吗？");
        dialog.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
            @Override
            public void onClickSubmit() {
                // The plan's dependent rows are deleted by id before the plan itself.
                planDao.deleteRecordsByPlan(planId);
                planDao.deleteFocusRecordsByPlan(planId);
                planDao.deleteRemindersByPlan(planId);
                planDao.deletePlan(plan);
                // Closing here means onResume is not run again on this screen for the deleted
                // plan.
                finish();
            }

            @Override
            public void onClickCancel() {
            }
        });
        PopupInfo popupInfo = new PopupInfo();
        // The popup type follows the dialog's class: Center if it is a CenterPopupView, otherwise
        // Bottom.
        popupInfo.popupType = dialog instanceof CenterPopupView ? PopupType.Center : PopupType.Bottom;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    /**
     * For example "每周固定 周一 周三", "每月固定 1,15日" or "每周随机 3天".
     */
    static String repeatText(Plan plan) {
        // A null repeat value is treated as empty, so a weekly-fixed plan with no days gives just
        // the prefix.
        String value = plan.repeatValue == null ? "" : plan.repeatValue;
        switch (plan.repeatType) {
            case Plan.REPEAT_TYPE_WEEKLY_FIXED: {
                // Index 0 is Monday through index 6 Sunday, matching the child order of
                // CreatePlanActivity's week-day row; a value such as "0,2" reads as Monday and
                // Wednesday.
                String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
                StringBuilder text = new StringBuilder("每周固定");
                for (String day : value.split(",")) {
                    if (!day.isEmpty()) {
                        text.append(" ").append(names[Integer.parseInt(day)]);
                    }
                }
                return text.toString();
            }
            case Plan.REPEAT_TYPE_WEEKLY_RANDOM:
                // The random and monthly values are inserted exactly as typed, without checking
                // them.
                return "每周随机 " + value + "天";
            case Plan.REPEAT_TYPE_MONTHLY_FIXED:
                return "每月固定 " + value + "日";
            case Plan.REPEAT_TYPE_MONTHLY_RANDOM:
                return "每月随机 " + value + "天";
            default:
                // An unknown repeat type shows the raw value with no label.
                return value;
        }
    }

    @Override
    public Presenter createPresenter() {
        // There is no presenter; the screen reads and writes through PlanDao directly.
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
