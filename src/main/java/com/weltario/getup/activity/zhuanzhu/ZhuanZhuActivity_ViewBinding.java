/*
 * Attaches ZhuanZhuActivity's views from a layout root, which is the window's decor view by
 * default, and sends clicks on eleven views to the single onViewClicked handler, which tells them
 * apart by id. Nine views also become activity fields. tvStart, tvPause, llTarget and tvAddTarget
 * serve both as fields and as click targets, while ivBack, tvEnd, tvContinue, ivMore, tvDaily,
 * tvSetting and tvZhan are looked up only for their clicks. Each clickable view is kept in a field
 * of this binding so unbind can remove its listener after clearing the activity's fields.
 */
package com.weltario.getup.activity.zhuanzhu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds ZhuanZhuActivity's timer views and sends its eleven clickable views to onViewClicked.
 */
public class ZhuanZhuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a repeated call.
   */
  private ZhuanZhuActivity target;

  private View viewIvBack;

  private View viewTvStart;

  private View viewTvPause;

  private View viewTvEnd;

  /**
   * Holds the tvContinue view under this name; unbind clears its listener like the others.
   */
  private View view2131296744;

  private View viewIvMore;

  private View viewTvDaily;

  private View viewTvAddTarget;

  private View viewTvSetting;

  private View viewTvZhan;

  private View viewLlTarget;

  @UiThread
  public ZhuanZhuActivity_ViewBinding(ZhuanZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanZhuActivity_ViewBinding(final ZhuanZhuActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if the layout has no view with that id or the view has another type. The
    // binding then fails while the screen opens, never leaving a null field behind.
    target.flWheel = Utils.findRequiredViewAsType(source, R.id.flWheel, "field 'flWheel'", FrameLayout.class);
    target.llMoreBtn = Utils.findRequiredViewAsType(source, R.id.llMoreBtn, "field 'llMoreBtn'", LinearLayout.class);
    // Found once as a plain View and then cast, because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    // Like every listener here, it debounces: a tap that follows another before the main thread
    // returns to its queue is dropped, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPause, "field 'tvPause' and method 'onViewClicked'");
    target.tvPause = Utils.castView(view, R.id.tvPause, "field 'tvPause'", TextView.class);
    viewTvPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.ivTarget, "field 'ivTarget'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llTarget, "field 'llTarget' and method 'onViewClicked'");
    target.llTarget = Utils.castView(view, R.id.llTarget, "field 'llTarget'", LinearLayout.class);
    viewLlTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddTarget, "field 'tvAddTarget' and method 'onViewClicked'");
    target.tvAddTarget = Utils.castView(view, R.id.tvAddTarget, "field 'tvAddTarget'", TextView.class);
    viewTvAddTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTarget, like tvTime and ivTarget, only displays content and gets no listener.
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnd, "method 'onViewClicked'");
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContinue, "method 'onViewClicked'");
    // Stored in view2131296744, the field that unbind reads to detach this listener.
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "method 'onViewClicked'");
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDaily, "method 'onViewClicked'");
    viewTvDaily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onViewClicked'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZhan, "method 'onViewClicked'");
    viewTvZhan = view;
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
    ZhuanZhuActivity target = this.target;
    // The target is read and cleared before anything else, so a second unbind throws here instead
    // of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWheel = null;
    target.llMoreBtn = null;
    target.tvStart = null;
    target.tvPause = null;
    target.tvTime = null;
    target.ivTarget = null;
    target.llTarget = null;
    target.tvAddTarget = null;
    target.tvTarget = null;

    // Detaching all eleven listeners stops these views from calling into an activity whose fields
    // are now null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvPause.setOnClickListener(null);
    viewTvPause = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewTvDaily.setOnClickListener(null);
    viewTvDaily = null;
    viewTvAddTarget.setOnClickListener(null);
    viewTvAddTarget = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvZhan.setOnClickListener(null);
    viewTvZhan = null;
    viewLlTarget.setOnClickListener(null);
    viewLlTarget = null;
  }
}
