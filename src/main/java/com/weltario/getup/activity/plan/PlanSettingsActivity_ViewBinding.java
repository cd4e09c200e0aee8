/*
 * Routes PlanSettingsActivity's back, export and import views to its onViewClicked. It binds no
 * fields and only attaches, and later detaches, three debounced click listeners. The activity must
 * have its content view set before binding.
 */
package com.weltario.getup.activity.plan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Sends PlanSettingsActivity's back, export and import to onViewClicked.
 */
public class PlanSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a second unbind finds it null and throws.
   */
  private PlanSettingsActivity target;

  private View viewIvPlanSettingsBack;

  private View viewLlPlanExport;

  private View viewLlPlanImport;

  @UiThread
  public PlanSettingsActivity_ViewBinding(PlanSettingsActivity target) {
    // Searches from the window's decor view, so the settings layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSettingsActivity_ViewBinding(final PlanSettingsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the handler, if the layout lacks this id, so all three
    // views must exist.
    view = Utils.findRequiredView(source, R.id.iv_plan_settings_back, "method 'onViewClicked'");
    viewIvPlanSettingsBack = view;
    // Debouncing keeps a double tap from launching the document picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan_export, "method 'onViewClicked'");
    viewLlPlanExport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan_import, "method 'onViewClicked'");
    viewLlPlanImport = view;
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
    PlanSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their hold on the activity; the three view fields exist only
    // for this step.
    viewIvPlanSettingsBack.setOnClickListener(null);
    viewIvPlanSettingsBack = null;
    viewLlPlanExport.setOnClickListener(null);
    viewLlPlanExport = null;
    viewLlPlanImport.setOnClickListener(null);
    viewLlPlanImport = null;
  }
}
