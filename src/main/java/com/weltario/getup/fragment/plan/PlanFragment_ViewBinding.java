/*
 * Connects PlanFragment to the views in a root view, and takes those links apart again in unbind.
 * The constructor finds each required view, stores the four annotated ones in the fragment's
 * fields and sends clicks on seven views to onViewClicked. It keeps its own reference to each
 * clicked view, so unbind can remove the listeners after the fragment's fields are set to null.
 */
package com.weltario.getup.fragment.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class PlanFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks that the bindings have been cleared.
   */
  private PlanFragment target;

  /**
   * Kept separately from target.ivToday so its listener can still be removed in unbind.
   */
  private View todayView;

  private View addPlanView;

  private View planSettingsView;

  private View planStatView;

  private View planStatusView;

  private View prevWeekView;

  private View nextWeekView;

  /**
   * Must run after the layout is inflated; findRequiredView and findRequiredViewAsType fail when
   * an id is missing or the view has the wrong type, so a layout without one of these ids stops
   * binding here.
   */
  @UiThread
  public PlanFragment_ViewBinding(final PlanFragment target, View source) {
    this.target = target;

    View view;
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // One lookup serves both the ivToday field and its click handler, so the same view is stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_today, "field 'ivToday' and method 'onViewClicked'");
    target.ivToday = Utils.castView(view, R.id.iv_today, "field 'ivToday'", ImageView.class);
    todayView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not, for example, start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only for clicks are not stored in the fragment, only in the fields of this
    // class.
    view = Utils.findRequiredView(source, R.id.iv_add_plan, "method 'onViewClicked'");
    addPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_settings, "method 'onViewClicked'");
    planSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_stat, "method 'onViewClicked'");
    planStatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plan_status, "method 'onViewClicked'");
    planStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prev_week, "method 'onViewClicked'");
    prevWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_week, "method 'onViewClicked'");
    nextWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call once when the fragment's view goes away; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call fails the check above instead of nulling the fields again.
    this.target = null;

    // Clears the fragment's view fields, so the fragment no longer holds the old views.
    target.rvWeek = null;
    target.rvList = null;
    target.llEmpty = null;
    target.ivToday = null;

    // Removes each listener so the old views stop calling back into the fragment, then drops this
    // class's reference to the view.
    todayView.setOnClickListener(null);
    todayView = null;
    addPlanView.setOnClickListener(null);
    addPlanView = null;
    planSettingsView.setOnClickListener(null);
    planSettingsView = null;
    planStatView.setOnClickListener(null);
    planStatView = null;
    planStatusView.setOnClickListener(null);
    planStatusView = null;
    prevWeekView.setOnClickListener(null);
    prevWeekView = null;
    nextWeekView.setOnClickListener(null);
    nextWeekView = null;
  }
}
