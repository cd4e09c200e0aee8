/*
 * Binds PlanStatActivity's statistics list and empty-state view and routes its back button to
 * onViewClicked. The activity's content view must be set first. unbind must be called at most
 * once.
 */
package com.weltario.getup.activity.plan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds PlanStatActivity's list and empty view and sends back to onViewClicked.
 */
public class PlanStatActivity_ViewBinding implements Unbinder {
  private PlanStatActivity target;

  private View viewIvPlanStatBack;

  @UiThread
  public PlanStatActivity_ViewBinding(PlanStatActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanStatActivity_ViewBinding(final PlanStatActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type.
    target.rvStat = Utils.findRequiredViewAsType(source, R.id.rv_plan_stat, "field 'rvStat'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_plan_stat_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_plan_stat_back, "method 'onViewClicked'");
    viewIvPlanStatBack = view;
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
    PlanStatActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStat = null;
    target.llEmpty = null;

    // Removing the listener drops its reference to the activity.
    viewIvPlanStatBack.setOnClickListener(null);
    viewIvPlanStatBack = null;
  }
}
