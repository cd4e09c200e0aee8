/*
 * Connects a PlanStatusActivity to its layout. The constructor looks up the week label, the status
 * list and the empty-state layout by id and stores them in the activity's fields. It gives the
 * back, previous and next arrows debouncing listeners that pass the tapped view to onViewClicked.
 * The three arrow views are kept here only so unbind can detach their listeners. unbind may run
 * once, and afterwards the activity's bound fields are null.
 */
package com.weltario.getup.activity.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds PlanStatusActivity's week label, list and empty view and sends back and the week arrows to onViewClicked.
 */
public class PlanStatusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PlanStatusActivity target;

  private View viewIvPlanStatusBack;

  private View viewIvPlanStatusPrev;

  private View viewIvPlanStatusNext;

  @UiThread
  public PlanStatusActivity_ViewBinding(PlanStatusActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // hold every id looked up below, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanStatusActivity_ViewBinding(final PlanStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description of the field, which appears in the error when the id is
    // missing or the view has another type.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_plan_status_week, "field 'tvWeek'", TextView.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_plan_status, "field 'rvStatus'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_plan_status_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_status_back, "method 'onViewClicked'");
    viewIvPlanStatusBack = view;
    // Each arrow gets its own debouncing listener, which drops rapid repeat taps; onViewClicked
    // tells the three arrows apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_status_prev, "method 'onViewClicked'");
    viewIvPlanStatusPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_status_next, "method 'onViewClicked'");
    viewIvPlanStatusNext = view;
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
    PlanStatusActivity target = this.target;
    // Reading the field into a local before clearing it lets the rest of unbind work on the
    // activity, while any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.rvStatus = null;
    target.llEmpty = null;

    // Removing each listener drops its reference to the activity, which these views would
    // otherwise keep after the screen is gone.
    viewIvPlanStatusBack.setOnClickListener(null);
    viewIvPlanStatusBack = null;
    viewIvPlanStatusPrev.setOnClickListener(null);
    viewIvPlanStatusPrev = null;
    viewIvPlanStatusNext.setOnClickListener(null);
    viewIvPlanStatusNext = null;
  }
}
