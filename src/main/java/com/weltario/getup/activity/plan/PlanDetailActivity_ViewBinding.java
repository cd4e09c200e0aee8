/*
 * Attaches PlanDetailActivity's header, calendar grid and log list to its fields, and routes five
 * image buttons to the activity's single onViewClicked, which tells them apart by view id. Every
 * lookup is required, so the activity's content view must be set before the constructor runs.
 * unbind reverses the work once: it clears the fields and detaches each listener.
 */
package com.weltario.getup.activity.plan;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds PlanDetailActivity's header, calendar and log views and sends back, edit, delete and the month arrows to onViewClicked.
 */
public class PlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as released, which is why a second unbind
   * throws.
   */
  private PlanDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; none of them is handed to
   * the activity.
   */
  private View viewIvPlanDetailBack;

  private View viewIvPlanDetailEdit;

  private View viewIvPlanDetailDelete;

  private View viewIvPlanPrevMonth;

  private View viewIvPlanNextMonth;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is missing or the view has
    // another type. A layout change that drops a view therefore fails here, not later as a null.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_plan_detail_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_title, "field 'tvTitle'", TextView.class);
    target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_repeat, "field 'tvRepeat'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_days, "field 'tvDays'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_plan_detail_month, "field 'tvMonth'", TextView.class);
    target.gvCalendar = Utils.findRequiredViewAsType(source, R.id.gv_plan_calendar, "field 'gvCalendar'", GridView.class);
    target.rvLog = Utils.findRequiredViewAsType(source, R.id.rv_plan_log, "field 'rvLog'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_detail_back, "method 'onViewClicked'");
    viewIvPlanDetailBack = view;
    // The debouncing listener ignores taps that arrive before its previous click has been released
    // on the main thread, so a double tap on edit or delete reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_detail_edit, "method 'onViewClicked'");
    viewIvPlanDetailEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_detail_delete, "method 'onViewClicked'");
    viewIvPlanDetailDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_prev_month, "method 'onViewClicked'");
    viewIvPlanPrevMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_next_month, "method 'onViewClicked'");
    viewIvPlanNextMonth = view;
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
    PlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected, and later use of them fails fast.
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvRepeat = null;
    target.tvDays = null;
    target.tvMonth = null;
    target.gvCalendar = null;
    target.rvLog = null;

    // Removing each listener detaches the anonymous listeners, which hold the activity, from views
    // that may outlive it.
    viewIvPlanDetailBack.setOnClickListener(null);
    viewIvPlanDetailBack = null;
    viewIvPlanDetailEdit.setOnClickListener(null);
    viewIvPlanDetailEdit = null;
    viewIvPlanDetailDelete.setOnClickListener(null);
    viewIvPlanDetailDelete = null;
    viewIvPlanPrevMonth.setOnClickListener(null);
    viewIvPlanPrevMonth = null;
    viewIvPlanNextMonth.setOnClickListener(null);
    viewIvPlanNextMonth = null;
  }
}
