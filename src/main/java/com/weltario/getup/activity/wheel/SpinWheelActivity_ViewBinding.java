/*
 * Binds SpinWheelActivity's annotated fields to views in its layout and routes clicks on six views
 * to onViewClicked. The constructor looks up each view by id, failing when one is absent, casts it
 * to the field's type and installs a debouncing click listener. It keeps its own reference to each
 * clickable view so unbind can remove the listener later. unbind may be called once: it clears the
 * target's fields and every listener, and any further call throws.
 */
package com.weltario.getup.activity.wheel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;
import com.weltario.getup.widget.SpinWheelView;

public class SpinWheelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private SpinWheelActivity target;

  /**
   * Clickable views are held here because unbind needs them after the target's fields are cleared,
   * and ivBack, tvSpin, tvReset and ivEdit have no field on the target at all.
   */
  private View viewMore;

  private View viewQuestion;

  private View viewFinish;

  private View viewSpin;

  private View viewReset;

  private View viewEdit;

  @UiThread
  public SpinWheelActivity_ViewBinding(SpinWheelActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpinWheelActivity_ViewBinding(SpinWheelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field or method when the id is
    // not in the layout, so a missing view fails at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.tvQuestion, "field 'tvQuestion'");
    target.tvQuestion = Utils.castView(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAnswer, "field 'tvAnswer'");
    target.tvAnswer = Utils.castView(view, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spinWheelView, "field 'spinWheelView'");
    target.spinWheelView = Utils.castView(view, R.id.spinWheelView, "field 'spinWheelView'", SpinWheelView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    viewMore = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQuestion, "field 'llQuestion' and method 'onViewClicked'");
    target.llQuestion = Utils.castView(view, R.id.llQuestion, "field 'llQuestion'", LinearLayout.class);
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpin, "method 'onViewClicked'");
    viewSpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onViewClicked'");
    viewEdit = view;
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
    SpinWheelActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.spinWheelView = null;
    target.ivMore = null;
    target.llQuestion = null;

    // Listeners are removed because each one captures target and would keep the activity reachable
    // from the view.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewSpin.setOnClickListener(null);
    viewSpin = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
  }
}
