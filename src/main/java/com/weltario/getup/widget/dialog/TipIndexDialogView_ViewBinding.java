/*
 * Wires the OK and close views of TipIndexDialogView to its onClick through debouncing listeners,
 * and undoes that in unbind. ButterKnife.bind on the dialog reaches the two-argument constructor
 * with the dialog as both target and source.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltario.getup.R;

public class TipIndexDialogView_ViewBinding implements Unbinder {
  private TipIndexDialogView target;

  private View view2131297233;

  private View view2131297234;

  @UiThread
  public TipIndexDialogView_ViewBinding(TipIndexDialogView target) {
    this(target, target);
  }

  @UiThread
  public TipIndexDialogView_ViewBinding(final TipIndexDialogView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the text names the bound method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_tip_index_ok, "method 'onClick'");
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_index_close, "method 'onClick'");
    view2131297234 = view;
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
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views stop calling into the dialog.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
  }
}
