/*
 * Shows a seven-day strip and, under it, the plans that fall on the chosen day, and records
 * check-ins for them. initData sets up both lists and their listeners, builds the current week and
 * makes sure a default plan exists. After that, lazyLoad, onResume, date changes and each check-in
 * all call loadPlanList. selectedDate and weekOffset hold the shown day and week; loadPlanList
 * keeps only plans that isPlanActiveOnDate accepts, and hands them to the list adapter 20 at a
 * time as the user scrolls. Tapping a plan's status either opens the focus screen or shows a
 * dialog that saves a PlanRecord.
 */
package com.weltario.getup.fragment.plan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.weltario.getup.activity.plan.CreatePlanActivity;
import com.weltario.getup.activity.plan.PlanDetailActivity;
import com.weltario.getup.activity.plan.PlanFocusActivity;
import com.weltario.getup.activity.plan.PlanSettingsActivity;
import com.weltario.getup.activity.plan.PlanStatActivity;
import com.weltario.getup.activity.plan.PlanStatusActivity;
import com.weltario.getup.adapter.plan.PlanListAdapter;
import com.weltario.getup.adapter.plan.WeekDayAdapter;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.entity.plan.PlanRecord;
import com.weltario.getup.widget.dialog.PlanCheckInDialogView;

import com.lxj.xpopup.core.PopupInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import presenter.Presenter;

import iview.IView;

/**
 * The presenter and view hooks both return null, so this fragment calls the database itself
 * instead of going through a presenter.
 */
public class PlanFragment extends AbsTemplateTitleBarFragment {

    @BindView(R.id.rv_week)
    public RecyclerView rvWeek;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    private WeekDayAdapter weekDayAdapter;
    private PlanListAdapter planListAdapter;

    /**
     * Reused for every week that is built; initWeekDays clears it first and passes the same list
     * to the week adapter.
     */
    private List<WeekDayAdapter.WeekDayItem> weekDayItems = new ArrayList<>();
    /**
     * Every plan active on selectedDate, each paired with its record for that day; filled again on
     * each loadPlanList.
     */
    private List<PlanListAdapter.PlanItem> allPlanItems = new ArrayList<>();
    /**
     * The part of allPlanItems handed to the list adapter so far; it grows by one page per
     * loadPage call.
     */
    private List<PlanListAdapter.PlanItem> displayPlanItems = new ArrayList<>();
    /**
     * Day shown in the list, as a yyyy-MM-dd string; it is also the date used for check-ins.
     */
    private String selectedDate;
    private int pageSize = 20;
    /**
     * Index of the next page loadPage copies; loadPlanList sets it back to 0.
     */
    private int pageNum = 0;
    /**
     * Weeks away from the current week: 0 is this week, -1 last week, 1 next week.
     */
    private int weekOffset = 0;
    @BindView(R.id.iv_today)
    public ImageView ivToday;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_plan;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // Push the title bar below the status bar
        View rootView = getView();
        if (rootView != null) {
            View titleBar = rootView.findViewById(R.id.cl_title);
            if (titleBar != null) {
                android.view.ViewGroup.MarginLayoutParams layoutParams = (android.view.ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
                // When the platform has no status_bar_height dimen, getIdentifier returns 0, so
                // the height stays 0 and the margin is left as it is.
                int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = 0;
                if (resourceId > 0) {
                    statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
                }
                // Adds to the margin from the layout, so each call pushes the bar lower again.
                layoutParams.topMargin += statusBarHeight;
                titleBar.setLayoutParams(layoutParams);
            }
        }

        // Set before initWeekDays runs; initWeekDays then picks the selected day again from the
        // week it builds.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        
        weekDayAdapter = new WeekDayAdapter(mContext);
        GridLayoutManager weekLayoutManager = new GridLayoutManager(mContext, 7);
        rvWeek.setLayoutManager(weekLayoutManager);
        rvWeek.setAdapter(weekDayAdapter);
        // Picking a day updates the highlight, the today button and the list, in that order, so
        // the list is built for the new selectedDate.
        weekDayAdapter.setOnWeekDayClickListener((item, position) -> {
            selectedDate = item.fullDate;
            weekDayAdapter.setSelectedPosition(position);
            updateTodayButton();
            loadPlanList();
        });

        planListAdapter = new PlanListAdapter(mContext);
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(listLayoutManager);
        rvList.setAdapter(planListAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when the list cannot scroll further down and some items
                // are still not shown; without the size check, scrolling at the end would call
                // loadPage again for nothing.
                if (!recyclerView.canScrollVertically(1) && displayPlanItems.size() < allPlanItems.size()) {
                    loadPage();
                }
            }
        });
        planListAdapter.setOnPlanItemClickListener(new PlanListAdapter.OnPlanItemClickListener() {
            @Override
            public void onPlanClick(PlanListAdapter.PlanItem item, int position) {
                PlanDetailActivity.startActivity(mContext, item.plan.id);
            }

            @Override
            public void onStatusClick(PlanListAdapter.PlanItem item, int position) {
                handlePlanCheckIn(item);
            }
        });

        // Needs weekDayAdapter, so it must come after the adapter is created above.
        initWeekDays();
        ensureDefaultPlan();
    }

    @Override
    public void lazyLoad() {
        // Also runs from onResume, so the list is rebuilt each time the fragment comes back, for
        // example after a plan is created or a focus session ends.
        loadPlanList();
    }

    @OnClick({R.id.iv_add_plan, R.id.iv_plan_settings, R.id.iv_plan_stat, R.id.iv_plan_status, R.id.iv_today, R.id.iv_prev_week, R.id.iv_next_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_plan:
                CreatePlanActivity.startActivity(mContext);
                break;
            case R.id.iv_plan_settings:
                PlanSettingsActivity.startActivity(mContext);
                break;
            case R.id.iv_plan_stat:
                PlanStatActivity.startActivity(mContext);
                break;
            case R.id.iv_plan_status:
                PlanStatusActivity.startActivity(mContext);
                break;
            case R.id.iv_today:
                // Going back to week 0 lets initWeekDays select today's item and set selectedDate
                // to it.
                weekOffset = 0;
                selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
                initWeekDays();
                ivToday.setVisibility(View.GONE);
                loadPlanList();
                break;
            case R.id.iv_prev_week:
                // initWeekDays selects the Monday of the new week, so loadPlanList then shows that
                // Monday's plans.
                weekOffset--;
                initWeekDays();
                loadPlanList();
                break;
            case R.id.iv_next_week:
                weekOffset++;
                initWeekDays();
                loadPlanList();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        
        loadPlanList();
        
    }

    /**
     * Creates the built-in plan only when getDefaultPlan finds none, so repeated calls insert it
     * at most once. It repeats on every week day (0 to 6), starts today, has no end date, needs
     * one check-in a day and has reminders off.
     */
    private void ensureDefaultPlan() {
        PlanDao planDao = WheelDatabase.getInstance(mContext).planDao();
        Plan defaultPlan = planDao.getDefaultPlan();
        if (defaultPlan == null) {
            Plan plan = new Plan();
            plan.title = "早起打卡";
            plan.icon = "early_rise";
            plan.repeatType = 1;
            plan.repeatValue = "0,1,2,3,4,5,6";
            plan.startDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
            plan.endDate = null;
            plan.noEndDate = true;
            plan.dailyCount = 1;
            plan.focusMode = false;
            plan.focusDuration = 0;
            plan.remindEnabled = false;
            plan.remindTime = "05:00";
            plan.isDefault = true;
            planDao.insertPlan(plan);
        }
    }

    private void initWeekDays() {
        weekDayItems.clear();
        Calendar calendar = Calendar.getInstance();
        // The shift is done before finding Monday, so any day of the target week gives the same
        // Monday.
        calendar.add(Calendar.DAY_OF_MONTH, weekOffset * 7);
        // Move back to the Monday of the shown week
        int today = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday as 1 and Monday as 2. A Wednesday (4) gives 2 - 4 = -2; a Sunday
        // goes back 6 days, so Sunday is the last day of its week.
        int diff = today == Calendar.SUNDAY ? -6 : Calendar.MONDAY - today;
        calendar.add(Calendar.DAY_OF_MONTH, diff);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String[] dayOfWeek = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        // Today's date string, used to flag today's cell; it only matches when the built week
        // contains today.
        String todayStr = sdf.format(Calendar.getInstance().getTime());
        int todayIndex = -1;

        for (int i = 0; i < 7; i++) {
            String fullDate = sdf.format(calendar.getTime());
            boolean isToday = fullDate.equals(todayStr);
            if (isToday) todayIndex = i;

            weekDayItems.add(new WeekDayAdapter.WeekDayItem(
                    dayOfWeek[i],
                    String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    fullDate,
                    isToday
            ));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        weekDayAdapter.setItems(weekDayItems);
        
        // The current week selects today; any other week selects its Monday (index 0). The list
        // has exactly seven items here, so the else branch always runs when this one does not.
        if (weekOffset == 0 && todayIndex >= 0) {
            weekDayAdapter.setSelectedPosition(todayIndex);
            selectedDate = todayStr;
        } else if (weekDayItems.size() > 0) {
            weekDayAdapter.setSelectedPosition(0);
            selectedDate = weekDayItems.get(0).fullDate;
        }
        
        updateTodayButton();
    }

    private void loadPlanList() {
        // Guards against running before initData has set a date.
        if (selectedDate == null) return;
        
        allPlanItems.clear();
        displayPlanItems.clear();
        pageNum = 0;
        
        // Reads every plan and filters in memory, then runs one record query per active plan; the
        // record can be null when the plan has no check-in on that day.
        List<Plan> plans = WheelDatabase.getInstance(mContext).planDao().getAllPlans();
        for (Plan plan : plans) {
            if (isPlanActiveOnDate(plan, selectedDate)) {
                PlanRecord record = WheelDatabase.getInstance(mContext).planDao().getRecordByPlanAndDate(plan.id, selectedDate);
                PlanListAdapter.PlanItem item = new PlanListAdapter.PlanItem(plan, record);
                allPlanItems.add(item);
            }
        }

        // 第一次加载第一页
        loadPage();
        // The empty view and the list are shown in turn, based on all matching plans and not only
        // the loaded page.
        llEmpty.setVisibility(allPlanItems.isEmpty() ? View.VISIBLE : View.GONE);
        rvList.setVisibility(allPlanItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void loadPage() {
        // With 45 items: the first call copies 0 to 19 and sets pageNum to 1, the second copies 20
        // to 39 and sets it to 2, and the third copies 40 to 44. The third has end == size, so
        // pageNum stays 2, and the scroll check stops further calls.
        int start = pageNum * pageSize;
        int end = Math.min(start + pageSize, allPlanItems.size());
        for (int i = start; i < end; i++) {
            displayPlanItems.add(allPlanItems.get(i));
        }
        if (end < allPlanItems.size()) {
            pageNum++;
        }
        // Passes the same growing list on each call, so the adapter receives all pages loaded so
        // far.
        planListAdapter.setItems(displayPlanItems);
    }

    private void updateTodayButton() {
        String todayStr = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        // Hides the today button when the selected day is today, and shows it for any other day.
        ivToday.setVisibility(selectedDate.equals(todayStr) ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks a plan against one yyyy-MM-dd date: it must be on or after startDate, not after
     * endDate when an end is set, and then match the plan's repeat rule.
     */
    public static boolean isPlanActiveOnDate(Plan plan, String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar targetCal = Calendar.getInstance();
            targetCal.setTime(sdf.parse(dateStr));

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(sdf.parse(plan.startDate));
            // Both calendars come from dates parsed without a time, so a target equal to startDate
            // passes.
            if (targetCal.before(startCal)) {
                return false;
            }

            // endDate is ignored when noEndDate is true or endDate is null.
            if (!plan.noEndDate && plan.endDate != null) {
                Calendar endCal = Calendar.getInstance();
                endCal.setTime(sdf.parse(plan.endDate));
                if (targetCal.after(endCal)) {
                    return false;
                }
            }

            // 0 = Monday ... 6 = Sunday
            int dayOfWeek = targetCal.get(Calendar.DAY_OF_WEEK);
            // Maps Calendar numbers to 0 to 6: Monday (2) gives 0, Saturday (7) gives 5, Sunday
            // (1) gives 6.
            int weekDay = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - 2;

            // Type 1 matches week days, type 3 matches days of the month, and any other type
            // matches every day. An empty or null list also counts as every day.
            switch (plan.repeatType) {
                case 1:
                    // repeatValue lists week days
                    if (plan.repeatValue == null || plan.repeatValue.isEmpty()) {
                        return true;
                    }
                    // For "0,1,2,3,4,5,6" every week day matches; empty entries such as those from
                    // a trailing comma are skipped.
                    String[] weekDays = plan.repeatValue.split(",");
                    for (String day : weekDays) {
                        if (!day.isEmpty() && Integer.parseInt(day) == weekDay) {
                            return true;
                        }
                    }
                    return false;
                case 3:
                    // repeatValue lists days of the month
                    int dayOfMonth = targetCal.get(Calendar.DAY_OF_MONTH);
                    if (plan.repeatValue == null || plan.repeatValue.isEmpty()) {
                        return true;
                    }
                    String[] monthDays = plan.repeatValue.split(",");
                    for (String day : monthDays) {
                        // For "1,15" the plan shows on the 1st and 15th of each month.
                        if (!day.isEmpty() && Integer.parseInt(day) == dayOfMonth) {
                            return true;
                        }
                    }
                    return false;
                default:
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    private void handlePlanCheckIn(PlanListAdapter.PlanItem item) {
        // Items with status 2 do nothing when tapped.
        if (item.status == 2) {
            return;
        }
        
        Plan plan = item.plan;
        // Focus plans are checked in by PlanFocusActivity for selectedDate; the list refreshes
        // through onResume when the user returns.
        if (plan.focusMode) {
            PlanFocusActivity.startActivity(mContext, plan.id, selectedDate);
        } else {
            doSimpleCheckIn(item);
        }
    }

    private void doSimpleCheckIn(PlanListAdapter.PlanItem item) {
        PlanCheckInDialogView dialogView = new PlanCheckInDialogView(mContext, item.plan.title);
        dialogView.setOnClickSubmitListener(new PlanCheckInDialogView.SubmitListener() {
            @Override
            public void onSubmit(String note) {
                // Reads the record again at submit time instead of using the one in item, so a
                // check-in saved since the list was built is added to.
                PlanRecord record = WheelDatabase.getInstance(mContext).planDao().getRecordByPlanAndDate(item.plan.id, selectedDate);
                if (record == null) {
                    record = new PlanRecord();
                    record.planId = item.plan.id;
                    record.date = selectedDate;
                    record.completedCount = 0;
                    record.focusSeconds = 0;
                }
                // Each check-in adds one to the day's count, so a plan checked in twice on a day
                // has a count of 2.
                record.completedCount++;
                // An empty or null note is replaced by a fixed default text.
                if (note != null && !note.isEmpty()) {
                    record.note = note;
                } else {
                    record.note = "打卡成功";
                }
                // Reloading afterwards rebuilds the items from the database, so the new count and
                // status show up.
                WheelDatabase.getInstance(mContext).planDao().insertRecord(record);
                loadPlanList();
            }

            @Override
            public void onCancel() {
                // Closing the dialog with cancel still saves a check-in, with the same steps as
                // submit but always with the default note.
                PlanRecord record = WheelDatabase.getInstance(mContext).planDao().getRecordByPlanAndDate(item.plan.id, selectedDate);
                if (record == null) {
                    record = new PlanRecord();
                    record.planId = item.plan.id;
                    record.date = selectedDate;
                    record.completedCount = 0;
                    record.focusSeconds = 0;
                }
                record.completedCount++;
                record.note = "打卡成功";
                WheelDatabase.getInstance(mContext).planDao().insertRecord(record);
                loadPlanList();
            }
        });
        
        // Sets up the popup to show centered before show is called.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupType = PopupType.Center;
        dialogView.popupInfo = popupInfo;
        dialogView.show();
    }

}
