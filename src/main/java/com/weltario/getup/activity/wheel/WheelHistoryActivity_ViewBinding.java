/*
 * Attaches WheelHistoryActivity's list and empty layout from a layout root, which is the window's
 * decor view by default, and routes the back and clear buttons to onViewClicked. Both buttons are
 * looked up only for their clicks, so their views live in this binding's own fields rather than in
 * the activity. unbind uses those fields to remove the listeners after clearing the activity's
 * fields.
 */
package com.weltario.getup.activity.wheel;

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
 * Binds WheelHistoryActivity's list and empty view and sends back and clear to onViewClicked.
 */
public class WheelHistoryActivity_ViewBinding implements Unbinder {
  private WheelHistoryActivity target;

  private View viewIvWheelHistoryBack;

  private View viewTvWheelHistoryClear;

  @UiThread
  public WheelHistoryActivity_ViewBinding(WheelHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WheelHistoryActivity_ViewBinding(final WheelHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the view or the view has another type. A layout change therefore
    // shows up when the screen opens, not later as a null field.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_wheel_history, "field 'rvHistory'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_wheel_history_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wheel_history_back, "method 'onViewClicked'");
    viewIvWheelHistoryBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wheel_history_clear, "method 'onViewClicked'");
    viewTvWheelHistoryClear = view;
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
    // Nulling the target first makes a repeated unbind throw instead of touching the views twice.
    WheelHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.llEmpty = null;

    viewIvWheelHistoryBack.setOnClickListener(null);
    viewIvWheelHistoryBack = null;
    viewTvWheelHistoryClear.setOnClickListener(null);
    viewTvWheelHistoryClear = null;
  }
}
