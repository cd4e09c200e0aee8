/*
 * Connects a ZhuanZhuFragment to the views in its inflated layout. The constructor looks up each
 * required view by id under the source root and stores nine of them in the fragment's fields. It
 * also attaches a debouncing click listener to ten views, and every one of them forwards to the
 * fragment's single onViewClicked, which has to tell them apart by the View it receives. unbind
 * must be called once after binding: it clears the fragment's fields and detaches the listeners,
 * and a second call throws.
 */
package com.weltario.getup.fragment.zhuanzhu;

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

public class ZhuanZhuFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private ZhuanZhuFragment target;

  /**
   * These fields hold the views that received click listeners, kept only so unbind can remove
   * them. Their names do not always match the ids: for example, llStartView holds the tv_retry
   * view and llStopView holds the tv_over view.
   */
  private View tvStartView;
  private View tvPauseView;
  private View llTargetView;
  private View tvAddTargetView;
  private View llStartView;
  private View llStopView;
  private View clExchangeView;
  private View llThanksView;
  private View ivNoteView;
  private View ivSettingView;

  @UiThread
  public ZhuanZhuFragment_ViewBinding(final ZhuanZhuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change that drops one of these ids fails here at bind time rather
    // than later as a null field. The quoted string only names the field in that error message.
    target.flWheel = Utils.findRequiredViewAsType(source, R.id.fl_wheel, "field 'flWheel'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llMoreBtn = Utils.findRequiredViewAsType(source, R.id.ll_more_btn, "field 'llMoreBtn'", LinearLayout.class);
    // A view that is both a field and a click target is fetched once untyped and then cast, so the
    // same View object is stored and also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // posting, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onViewClicked'");
    target.tvPause = Utils.castView(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
    tvPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_target, "field 'llTarget' and method 'onViewClicked'");
    target.llTarget = Utils.castView(view, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
    llTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_target, "field 'tvAddTarget' and method 'onViewClicked'");
    target.tvAddTarget = Utils.castView(view, R.id.tv_add_target, "field 'tvAddTarget'", TextView.class);
    tvAddTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTarget = Utils.findRequiredViewAsType(source, R.id.iv_target, "field 'ivTarget'", ImageView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    // This view and the ones after it are bound only for clicks and get no field in the fragment.
    // onViewClicked therefore has to recognise them from the View it is passed.
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onViewClicked'");
    llStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "method 'onViewClicked'");
    llStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look, "method 'onViewClicked'");
    clExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_buquan, "method 'onViewClicked'");
    llThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notes_record, "method 'onViewClicked'");
    ivNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanZhuFragment target = this.target;
    // The target is copied to a local and the field is nulled before cleanup, so a second call
    // fails with IllegalStateException instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWheel = null;
    target.tvTime = null;
    target.llMoreBtn = null;
    target.tvStart = null;
    target.tvPause = null;
    target.llTarget = null;
    target.tvAddTarget = null;
    target.ivTarget = null;
    target.tvTarget = null;

    // Each listener is removed before its reference is dropped because the anonymous listeners
    // capture target; left attached, they would keep the fragment reachable from its views.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvPauseView.setOnClickListener(null);
    tvPauseView = null;
    llTargetView.setOnClickListener(null);
    llTargetView = null;
    tvAddTargetView.setOnClickListener(null);
    tvAddTargetView = null;
    llStartView.setOnClickListener(null);
    llStartView = null;
    llStopView.setOnClickListener(null);
    llStopView = null;
    clExchangeView.setOnClickListener(null);
    clExchangeView = null;
    llThanksView.setOnClickListener(null);
    llThanksView = null;
    ivNoteView.setOnClickListener(null);
    ivNoteView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
