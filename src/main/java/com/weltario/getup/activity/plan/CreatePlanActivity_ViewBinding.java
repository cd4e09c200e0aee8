/*
 * Stores CreatePlanActivity's form controls in its fields and sends seven click targets to its
 * onViewClicked. Each target gets its own debouncing listener, and the activity dispatches on view
 * id. The start date, end date and reminder time views are both fields and click targets, so each
 * is found once and cast. unbind reverses all of this and throws if called a second time.
 */
package com.weltario.getup.activity.plan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds CreatePlanActivity's form views and sends back, save, the date and time pickers and the count steppers to onViewClicked.
 */
public class CreatePlanActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks it to detect a repeated call.
   */
  private CreatePlanActivity target;

  /**
   * These seven views are kept only so unbind can remove their listeners. The back, save and two
   * stepper views have no field on the activity.
   */
  private View viewIvCreatePlanBack;

  private View viewTvPlanSave;

  private View viewTvPlanStartDate;

  private View viewTvPlanEndDate;

  private View viewTvPlanRemindTime;

  private View viewIvPlanCountMinus;

  private View viewIvPlanCountPlus;

  @UiThread
  public CreatePlanActivity_ViewBinding(CreatePlanActivity target) {
    // Uses the window's decor view as the search root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePlanActivity_ViewBinding(final CreatePlanActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
    // id is missing or has another type. A layout change that drops one of these ids fails at bind
    // time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_plan_title, "field 'tvTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_plan_title, "field 'etTitle'", EditText.class);
    target.rvIcon = Utils.findRequiredViewAsType(source, R.id.rv_plan_icon, "field 'rvIcon'", RecyclerView.class);
    target.rgRepeat = Utils.findRequiredViewAsType(source, R.id.rg_plan_repeat, "field 'rgRepeat'", RadioGroup.class);
    target.llWeekDays = Utils.findRequiredViewAsType(source, R.id.ll_plan_week_days, "field 'llWeekDays'", LinearLayout.class);
    target.etRepeatValue = Utils.findRequiredViewAsType(source, R.id.et_plan_repeat_value, "field 'etRepeatValue'", EditText.class);
    // This view is both a field and a click target. It is looked up once with findRequiredView,
    // then castView checks its type against the field.
    view = Utils.findRequiredView(source, R.id.tv_plan_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_plan_start_date, "field 'tvStartDate'", TextView.class);
    // The same View object is kept for unbind, so the listener that is cleared is the one set
    // below.
    viewTvPlanStartDate = view;
    // A debouncing listener, so a quick double tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_plan_end_date, "field 'tvEndDate'", TextView.class);
    viewTvPlanEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no click handler. The check box, switches and count label change state on
    // their own or are updated by the activity.
    target.cbNoEndDate = Utils.findRequiredViewAsType(source, R.id.cb_plan_no_end_date, "field 'cbNoEndDate'", CheckBox.class);
    target.swRemind = Utils.findRequiredViewAsType(source, R.id.sw_plan_remind, "field 'swRemind'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_plan_remind_time, "field 'tvRemindTime' and method 'onViewClicked'");
    target.tvRemindTime = Utils.castView(view, R.id.tv_plan_remind_time, "field 'tvRemindTime'", TextView.class);
    viewTvPlanRemindTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swFocus = Utils.findRequiredViewAsType(source, R.id.sw_plan_focus, "field 'swFocus'", SwitchCompat.class);
    target.etFocusDuration = Utils.findRequiredViewAsType(source, R.id.et_plan_focus_duration, "field 'etFocusDuration'", EditText.class);
    target.tvDailyCount = Utils.findRequiredViewAsType(source, R.id.tv_plan_daily_count, "field 'tvDailyCount'", TextView.class);
    // Back, save and the two count steppers have no activity field, so only the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_create_plan_back, "method 'onViewClicked'");
    viewIvCreatePlanBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_save, "method 'onViewClicked'");
    viewTvPlanSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Minus and plus each forward to onViewClicked, which keeps the count at 1 or more.
    view = Utils.findRequiredView(source, R.id.iv_plan_count_minus, "method 'onViewClicked'");
    viewIvPlanCountMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_count_plus, "method 'onViewClicked'");
    viewIvPlanCountPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlanActivity target = this.target;
    // Fails on a second unbind before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity becomes null, so later code in the activity must not touch
    // them after unbind.
    target.tvTitle = null;
    target.etTitle = null;
    target.rvIcon = null;
    target.rgRepeat = null;
    target.llWeekDays = null;
    target.etRepeatValue = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.cbNoEndDate = null;
    target.swRemind = null;
    target.tvRemindTime = null;
    target.swFocus = null;
    target.etFocusDuration = null;
    target.tvDailyCount = null;

    // Clearing each listener removes the views' path back to the activity through the anonymous
    // listeners.
    viewIvCreatePlanBack.setOnClickListener(null);
    viewIvCreatePlanBack = null;
    viewTvPlanSave.setOnClickListener(null);
    viewTvPlanSave = null;
    viewTvPlanStartDate.setOnClickListener(null);
    viewTvPlanStartDate = null;
    viewTvPlanEndDate.setOnClickListener(null);
    viewTvPlanEndDate = null;
    viewTvPlanRemindTime.setOnClickListener(null);
    viewTvPlanRemindTime = null;
    viewIvPlanCountMinus.setOnClickListener(null);
    viewIvPlanCountMinus = null;
    viewIvPlanCountPlus.setOnClickListener(null);
    viewIvPlanCountPlus = null;
  }
}
