/*
 * Wires FeedbackResultActivity's btn_back view to its onClicked handler through a debouncing
 * listener; no field is bound, so only the view reference is kept. unbind removes that listener
 * and clears target, and a second call throws IllegalStateException.
 */
package com.weltario.getup.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class FeedbackResultActivity_ViewBinding implements Unbinder {
  private FeedbackResultActivity target;

  private View backBtnView;

  @UiThread
  public FeedbackResultActivity_ViewBinding(FeedbackResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackResultActivity_ViewBinding(final FeedbackResultActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no field receives this view, and it appears in
    // the exception if btn_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
