/*
 * Shows a form that is prefilled either from a plan loaded by the id extra or from defaults. On
 * save it reads every control, checks the title, repeat, dates and focus length, and then inserts
 * or updates a Plan through PlanDao. initView loads the plan and initData fills the form, so the
 * plan field decides both the header and whether save inserts or updates. The repeat radio group
 * switches the repeat input between week-day check boxes and a text field. Icon choice and daily
 * count are kept in fields rather than in views until save.
 */
package com.weltario.getup.activity.plan;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.weltario.getup.R;
import com.weltario.getup.adapter.plan.PlanIconAdapter;
import com.weltario.getup.db.PlanDao;
import com.weltario.getup.db.WheelDatabase;
import com.weltario.getup.entity.plan.Plan;
import com.weltario.getup.utils.FStatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import iview.IView;
import presenter.Presenter;
import toast.ToastUtils;

/**
 * Creates a plan, or edits one when started with a plan id: title, icon, repeat, dates, reminder,
 * focus mode and length, and the number of check-ins a day. Nothing is stored until save.
 */
public class CreatePlanActivity extends AbsTemplateActivity {

    /**
     * Intent key for the id of the plan to edit. When the key is absent, the screen creates a new
     * plan.
     */
    private static final String EXTRA_PLAN_ID = "planId";

    /**
     * The order here is the order of the icon grid. A plan's stored icon code is matched against
     * this array to preselect a cell, so a code that is not in the array leaves nothing selected.
     */
    private static final String[] ICONS = {
            Plan.ICON_EARLY_RISE, Plan.ICON_EARLY_SLEEP, Plan.ICON_RUNNING, Plan.ICON_FITNESS,
            Plan.ICON_VOCABULARY, Plan.ICON_BASKETBALL, Plan.ICON_FOOTBALL, Plan.ICON_YOGA,
            Plan.ICON_MOVIE, Plan.ICON_TRAVEL, Plan.ICON_FRUIT, Plan.ICON_MEDICINE,
            Plan.ICON_QUIT_DRINKING, Plan.ICON_QUIT_SMOKING, Plan.ICON_LOSE_WEIGHT, Plan.ICON_GIFT,
            Plan.ICON_WECHAT, Plan.ICON_CARE, Plan.ICON_PHONE_CALL, Plan.ICON_SELFIE,
            Plan.ICON_EXERCISE, Plan.ICON_PUSH_UP, Plan.ICON_SIT_UP, Plan.ICON_READING,
            Plan.ICON_STUDY, Plan.ICON_WATER};

    @BindView(R.id.tv_create_plan_title)
    public TextView tvTitle;
    @BindView(R.id.et_plan_title)
    public EditText etTitle;
    @BindView(R.id.rv_plan_icon)
    public RecyclerView rvIcon;
    @BindView(R.id.rg_plan_repeat)
    public RadioGroup rgRepeat;
    @BindView(R.id.ll_plan_week_days)
    public LinearLayout llWeekDays;
    @BindView(R.id.et_plan_repeat_value)
    public EditText etRepeatValue;
    @BindView(R.id.tv_plan_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_plan_end_date)
    public TextView tvEndDate;
    @BindView(R.id.cb_plan_no_end_date)
    public CheckBox cbNoEndDate;
    @BindView(R.id.sw_plan_remind)
    public SwitchCompat swRemind;
    @BindView(R.id.tv_plan_remind_time)
    public TextView tvRemindTime;
    @BindView(R.id.sw_plan_focus)
    public SwitchCompat swFocus;
    @BindView(R.id.et_plan_focus_duration)
    public EditText etFocusDuration;
    @BindView(R.id.tv_plan_daily_count)
    public TextView tvDailyCount;

    /**
     * Null for a new plan; otherwise the plan loaded in initView, which savePlan edits in place
     * and passes to updatePlan.
     */
    private Plan plan;
    /**
     * Defaults to the first icon and is replaced by the adapter's selection callback or by the
     * loaded plan's icon.
     */
    private String icon = ICONS[0];
    /**
     * Never drops below 1, because the minus button stops at 1 and a loaded value is clamped with
     * Math.max.
     */
    private int dailyCount = 1;

    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, CreatePlanActivity.class);
    }

    public static void startActivity(Context context, long planId) {
        Intent intent = new Intent(context, CreatePlanActivity.class);
        // Any id other than -1 puts the screen in edit mode; -1 is the value that means "new".
        intent.putExtra(EXTRA_PLAN_ID, planId);
        context.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_create_plan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        // The lookup runs here so the plan is already set when initData fills the form. If no plan
        // has this id, plan stays null and the screen acts as a create form.
        long planId = getIntent().getLongExtra(EXTRA_PLAN_ID, -1);
        if (planId != -1) {
            plan = WheelDatabase.getInstance(mContext).planDao().getPlanById(planId);
        }
        tvTitle.setText(plan == null ? "新建计划" : "编辑计划");
    }

    @Override
    public void initData() {
        // Formatted as yyyy-MM-dd, the same text format the date pickers write, so start and end
        // dates compare as text in savePlan.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        int repeatType = Plan.REPEAT_TYPE_WEEKLY_FIXED;
        // Default for a new plan: week-day indexes 0 to 6, which means every box in the week-day
        // row is checked.
        String repeatValue = "0,1,2,3,4,5,6";
        if (plan != null) {
            etTitle.setText(plan.title);
            icon = plan.icon;
            repeatType = plan.repeatType;
            repeatValue = plan.repeatValue;
            tvStartDate.setText(plan.startDate);
            tvEndDate.setText(plan.endDate);
            cbNoEndDate.setChecked(plan.noEndDate);
            swRemind.setChecked(plan.remindEnabled);
            tvRemindTime.setText(plan.remindTime);
            swFocus.setChecked(plan.focusMode);
            etFocusDuration.setText(String.valueOf(plan.focusDuration));
            // A stored count of 0 or less shows as 1. Because dailyCount is saved back as is, a
            // later save stores 1.
            dailyCount = Math.max(1, plan.dailyCount);
        } else {
            tvStartDate.setText(today);
            // A new plan starts open-ended. If that box is unchecked while the end date is still
            // blank, savePlan treats the plan as open-ended anyway.
            cbNoEndDate.setChecked(true);
            tvRemindTime.setText("08:00");
        }
        tvDailyCount.setText(String.valueOf(dailyCount));

        PlanIconAdapter iconAdapter = new PlanIconAdapter(mContext, ICONS);
        rvIcon.setLayoutManager(new GridLayoutManager(mContext, 6));
        rvIcon.setAdapter(iconAdapter);
        // Selects the cell whose code equals the current icon; no match means no selection.
        for (int i = 0; i < ICONS.length; i++) {
            if (ICONS[i].equals(icon)) {
                iconAdapter.setSelectedPosition(i);
            }
        }
        // The listener only updates the field; nothing is saved until savePlan runs.
        iconAdapter.setOnIconSelectListener((iconCode, position) -> icon = iconCode);

        // The listener is set before check() so that the programmatic check also updates the
        // inputs.
        rgRepeat.setOnCheckedChangeListener((group, checkedId) -> showRepeatInput(repeatTypeOf(checkedId)));
        rgRepeat.check(repeatButtonOf(repeatType));
        // Called explicitly as well, because RadioGroup.check does not notify the listener when
        // the id is already checked, which would leave the inputs in their layout state.
        showRepeatInput(repeatType);
        if (repeatType == Plan.REPEAT_TYPE_WEEKLY_FIXED) {
            // Each child of the week-day row is cast to CheckBox, so that row must hold only check
            // boxes, one per day index.
            for (int i = 0; i < llWeekDays.getChildCount(); i++) {
                ((CheckBox) llWeekDays.getChildAt(i)).setChecked(false);
            }
            if (repeatValue != null) {
                // Each comma-separated number is a child index in the week-day row. For example
                // "0,2" checks the first and third boxes; empty pieces from a stray comma are
                // skipped.
                for (String day : repeatValue.split(",")) {
                    if (!day.isEmpty()) {
                        ((CheckBox) llWeekDays.getChildAt(Integer.parseInt(day))).setChecked(true);
                    }
                }
            }
        } else {
            // For the other repeat types the stored text is shown unchanged in the text field.
            etRepeatValue.setText(repeatValue);
        }
    }

    @OnClick({R.id.iv_create_plan_back, R.id.tv_plan_save, R.id.tv_plan_start_date, R.id.tv_plan_end_date,
            R.id.tv_plan_remind_time, R.id.iv_plan_count_minus, R.id.iv_plan_count_plus})
    public void onViewClicked(View view) {
        // Each id matched here must also be listed in the @OnClick annotation above, because the
        // binding only wires those ids.
        switch (view.getId()) {
            case R.id.iv_create_plan_back:
                finish();
                break;
            case R.id.tv_plan_save:
                savePlan();
                break;
            case R.id.tv_plan_start_date:
            case R.id.tv_plan_end_date:
                // Both date fields share one picker, and the tapped view is the text that receives
                // the result.
                pickDate((TextView) view);
                break;
            case R.id.tv_plan_remind_time:
                pickTime();
                break;
            case R.id.iv_plan_count_minus:
                // The count floors at 1 and has no upper limit.
                if (dailyCount > 1) {
                    dailyCount--;
                }
                tvDailyCount.setText(String.valueOf(dailyCount));
                break;
            case R.id.iv_plan_count_plus:
                dailyCount++;
                tvDailyCount.setText(String.valueOf(dailyCount));
                break;
        }
    }

    /**
     * Weekly-fixed plans pick week days from the check boxes; the other types take a typed value:
     * days of the month such as "1,15" for monthly-fixed, a number of days for the random types.
     */
    private void showRepeatInput(int repeatType) {
        llWeekDays.setVisibility(repeatType == Plan.REPEAT_TYPE_WEEKLY_FIXED ? View.VISIBLE : View.GONE);
        etRepeatValue.setVisibility(repeatType == Plan.REPEAT_TYPE_WEEKLY_FIXED ? View.GONE : View.VISIBLE);
        // The hint is the only thing that separates the monthly-fixed input from the two random
        // types; all three share the same text field.
        etRepeatValue.setHint(repeatType == Plan.REPEAT_TYPE_MONTHLY_FIXED ? "每月几号，如 1,15" : "天数");
    }

    /**
     * Any id that is not one of the three listed buttons, including -1 when nothing is checked,
     * maps to weekly-fixed.
     */
    private static int repeatTypeOf(int checkedId) {
        if (checkedId == R.id.rb_plan_repeat_weekly_random) return Plan.REPEAT_TYPE_WEEKLY_RANDOM;
        if (checkedId == R.id.rb_plan_repeat_monthly_fixed) return Plan.REPEAT_TYPE_MONTHLY_FIXED;
        if (checkedId == R.id.rb_plan_repeat_monthly_random) return Plan.REPEAT_TYPE_MONTHLY_RANDOM;
        return Plan.REPEAT_TYPE_WEEKLY_FIXED;
    }

    /**
     * The inverse of repeatTypeOf. An unknown stored type selects the weekly-fixed button.
     */
    private static int repeatButtonOf(int repeatType) {
        switch (repeatType) {
            case Plan.REPEAT_TYPE_WEEKLY_RANDOM:
                return R.id.rb_plan_repeat_weekly_random;
            case Plan.REPEAT_TYPE_MONTHLY_FIXED:
                return R.id.rb_plan_repeat_monthly_fixed;
            case Plan.REPEAT_TYPE_MONTHLY_RANDOM:
                return R.id.rb_plan_repeat_monthly_random;
            default:
                return R.id.rb_plan_repeat_weekly_fixed;
        }
    }

    private void pickDate(TextView target) {
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog reports a 0-based month, so one is added; month index 2 with day 5
        // becomes "-03-05". The dialog always opens on today, not on the date already shown.
        new DatePickerDialog(mContext, (picker, year, month, day) -> target.setText(
                String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        // The clock opens at 08:00 in 24-hour mode regardless of the time already shown, and
        // writes zero-padded "HH:mm".
        new TimePickerDialog(mContext, (picker, hour, minute) -> tvRemindTime.setText(
                String.format(Locale.getDefault(), "%02d:%02d", hour, minute)), 8, 0, true).show();
    }

    private void savePlan() {
        // Checks run in order (title, repeat, end date, focus length) and each failure shows a
        // toast and returns before anything is written.
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入计划名称");
            return;
        }
        int repeatType = repeatTypeOf(rgRepeat.getCheckedRadioButtonId());
        String repeatValue;
        if (repeatType == Plan.REPEAT_TYPE_WEEKLY_FIXED) {
            // Builds the list of checked week-day indexes; checking the first and third boxes
            // gives "0,2". No boxes checked gives an empty string, which the check below rejects.
            StringBuilder days = new StringBuilder();
            for (int i = 0; i < llWeekDays.getChildCount(); i++) {
                if (((CheckBox) llWeekDays.getChildAt(i)).isChecked()) {
                    if (days.length() > 0) days.append(",");
                    days.append(i);
                }
            }
            repeatValue = days.toString();
        } else {
            // A typed value is only trimmed and tested for emptiness here; its content is not
            // validated.
            repeatValue = etRepeatValue.getText().toString().trim();
        }
        if (TextUtils.isEmpty(repeatValue)) {
            ToastUtils.show("请设置重复");
            return;
        }
        String startDate = tvStartDate.getText().toString();
        String endDate = tvEndDate.getText().toString();
        // A blank end date counts as no end date even when the box is unchecked.
        boolean noEndDate = cbNoEndDate.isChecked() || TextUtils.isEmpty(endDate);
        // Dates are "yyyy-MM-dd", so comparing the text compares the days.
        if (!noEndDate && endDate.compareTo(startDate) < 0) {
            ToastUtils.show("结束日期不能早于开始日期");
            return;
        }
        // The focus length is read only when focus mode is on; otherwise 0 is stored.
        int focusDuration = 0;
        if (swFocus.isChecked()) {
            try {
                // Text that is not a number becomes 0, and the check below turns that into the
                // same prompt as a missing value.
                focusDuration = Integer.parseInt(etFocusDuration.getText().toString().trim());
            } catch (NumberFormatException e) {
                focusDuration = 0;
            }
            if (focusDuration < 1) {
                ToastUtils.show("请输入专注时长");
                return;
            }
        }

        PlanDao planDao = WheelDatabase.getInstance(mContext).planDao();
        boolean isNew = plan == null;
        // Reuses the loaded object when editing, so updatePlan receives the same instance
        // getPlanById returned.
        if (isNew) {
            plan = new Plan();
        }
        plan.title = title;
        plan.icon = icon;
        plan.repeatType = repeatType;
        plan.repeatValue = repeatValue;
        plan.startDate = startDate;
        plan.noEndDate = noEndDate;
        // An open-ended plan stores a null end date, whatever the end-date field shows.
        plan.endDate = noEndDate ? null : endDate;
        plan.remindEnabled = swRemind.isChecked();
        plan.remindTime = tvRemindTime.getText().toString();
        plan.focusMode = swFocus.isChecked();
        plan.focusDuration = focusDuration;
        plan.dailyCount = dailyCount;
        // The modification time is set on every save, for both inserts and updates.
        plan.updatedAt = System.currentTimeMillis();
        if (isNew) {
            planDao.insertPlan(plan);
        } else {
            planDao.updatePlan(plan);
        }
        // The screen closes only after a successful write; any validation failure keeps it open.
        finish();
    }

    @Override
    public Presenter createPresenter() {
        // There is no presenter; this screen calls the DAO directly.
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
