/*
 * Wires ResetCheckpointDialogView's views to its public fields and routes clicks on the cancel and
 * submit views to its onClick. The constructor looks up each id under source and keeps the two
 * clickable views so unbind can detach their listeners. unbind clears every bound field, and a
 * binding can be unbound only once.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class ResetCheckpointDialogView_ViewBinding implements Unbinder {
  private ResetCheckpointDialogView target;

  private View tvCancelView;
  private View tvSubmitView;

  @UiThread
  public ResetCheckpointDialogView_ViewBinding(ResetCheckpointDialogView target) {
    // Uses the dialog itself as the root under which the ids are searched.
    this(target, target);
  }

  @UiThread
  public ResetCheckpointDialogView_ViewBinding(final ResetCheckpointDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so the layout must
    // contain every bound id. The description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled,
    // which guards against dismissing and notifying twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.flAd, "field 'flAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetCheckpointDialogView target = this.target;
    // A second unbind fails fast here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;
    target.tvContent = null;
    target.flAd = null;

    // Listeners are detached so the two views no longer reach the dialog after unbinding.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
