/*
 * Binds SexDialogView's flWheel field and routes clicks on the submit and cancel views to its
 * onClick. Both clickable views are kept only so unbind can remove their listeners. Neither button
 * is stored in a dialog field; only their click handling is wired.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class SexDialogView_ViewBinding implements Unbinder {
  private SexDialogView target;

  private View submitView;
  private View cancelView;

  @UiThread
  public SexDialogView_ViewBinding(SexDialogView target) {
    this(target, target);
  }

  @UiThread
  public SexDialogView_ViewBinding(final SexDialogView target, View source) {
    this.target = target;

    View view;
    target.flWheel = Utils.findRequiredViewAsType(source, R.id.flWheel, "field 'flWheel'", FrameLayout.class);
    // Throws if tvSexSubmit is missing from the layout, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.tvSexSubmit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSexCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SexDialogView target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWheel = null;

    // Detaching the listeners stops the buttons from calling into the dialog after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
