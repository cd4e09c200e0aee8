/*
 * Attaches PlanFocusActivity's editor, timer labels and control buttons to its fields and routes
 * six clickable views to onViewClicked. Start, pause, continue and end are both fields and click
 * targets, while back and the content label are click targets only. The constructor needs the
 * content view already set, and unbind must run at most once.
 */
package com.weltario.getup.activity.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds PlanFocusActivity's fields and sends its six clickable views to onViewClicked.
 */
public class PlanFocusActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  private PlanFocusActivity target;

  /**
   * The six clickable views are held only so unbind can detach their listeners.
   */
  private View viewBack;

  private View viewContent;

  private View viewStart;

  private View viewPause;

  private View viewContinue;

  private View viewEnd;

  @UiThread
  public PlanFocusActivity_ViewBinding(PlanFocusActivity target) {
    // Looks views up from the decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanFocusActivity_ViewBinding(final PlanFocusActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // A view that is both a field and a click target is found once and then cast. The description
    // names both uses, so a missing id reports the field and the handler together.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    viewContinue = view;
    // Debouncing drops a second tap that arrives before the first has been released, so a quick
    // double tap on a timer control fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onViewClicked'");
    target.tvPause = Utils.castView(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTargetTime = Utils.findRequiredViewAsType(source, R.id.tv_target_time, "field 'tvTargetTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The back button and the content label trigger onViewClicked but are not stored on the
    // activity, so the activity can reach them only through the view passed to the handler.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "method 'onViewClicked'");
    viewContent = view;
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
    PlanFocusActivity target = this.target;
    // Checking and clearing target first makes unbind fail on a repeat call before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the views and makes any use after unbind fail
    // immediately.
    target.etContent = null;
    target.tvContinue = null;
    target.tvEnd = null;
    target.tvPause = null;
    target.tvPlanName = null;
    target.tvStart = null;
    target.tvTargetTime = null;
    target.tvTime = null;

    // Each listener holds the activity, so it is removed from its view before the reference is
    // dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewContinue.setOnClickListener(null);
    viewContinue = null;
    viewEnd.setOnClickListener(null);
    viewEnd = null;
  }
}
