/*
 * Wires CustomerGetUpActivity's annotated fields and its click handler to views found under a root
 * view, and undoes that wiring on unbind. The constructor looks up four views by id and assigns
 * them to the activity's public fields, then attaches debounced click listeners to the start row,
 * end row and save button, all forwarding to onViewClicked; unbind nulls those fields and removes
 * the listeners.
 */
package com.weltario.getup.activity.getup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class CustomerGetUpActivity_ViewBinding implements Unbinder {
  private CustomerGetUpActivity target;

  private View viewStartTime;

  private View viewEndTime;

  /**
   * Holds the view found for R.id.tv_save, the save button.
   */
  private View viewVip;

  @UiThread
  public CustomerGetUpActivity_ViewBinding(CustomerGetUpActivity target) {
    // Searches from the window's decor view, so lookups only succeed once the content layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerGetUpActivity_ViewBinding(final CustomerGetUpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.shCanNoTime = Utils.findRequiredViewAsType(source, R.id.sh_can_no_time, "field 'shCanNoTime'", Switch.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    viewStartTime = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerGetUpActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shCanNoTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.flAd = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
  }
}
