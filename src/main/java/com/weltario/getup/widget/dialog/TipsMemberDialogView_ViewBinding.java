/*
 * Wires the three tappable views of a TipsMemberDialogView (tvFirst, tvSecond, tvThird) to its
 * single onClick method, and removes that wiring again on unbind. The one-argument constructor
 * uses the dialog itself as the view root. The two-argument constructor looks up each id under
 * source, keeps the found view in a field and installs a debouncing listener that forwards the
 * click to the dialog. unbind may run only once: it clears the target first, then detaches each
 * listener and drops each view reference.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class TipsMemberDialogView_ViewBinding implements Unbinder {
  private TipsMemberDialogView target;

  /**
   * Held only so that unbind can detach its listener later; the other two view fields serve the
   * same purpose.
   */
  private View view2131298623;

  private View view2131298624;

  private View view2131298627;

  @UiThread
  public TipsMemberDialogView_ViewBinding(TipsMemberDialogView target) {
    this(target, target);
  }

  @UiThread
  public TipsMemberDialogView_ViewBinding(final TipsMemberDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, so the layout must contain all
    // three views.
    view = Utils.findRequiredView(source, R.id.tvFirst, "method 'onClick'");
    view2131298623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSecond, "method 'onClick'");
    view2131298624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvThird, "method 'onClick'");
    view2131298627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target already null and throws, so callers must keep to a single unbind
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131298624.setOnClickListener(null);
    view2131298624 = null;
    view2131298627.setOnClickListener(null);
    view2131298627 = null;
  }
}
