/*
 * Fills the tvCancel field of TipLoginDialogView and routes clicks on its cancel and confirm views
 * to onClick through debouncing listeners; unbind reverses both.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltario.getup.R;

public class TipLoginDialogView_ViewBinding implements Unbinder {
  private TipLoginDialogView target;

  private View view2131297232;

  private View view2131297231;

  @UiThread
  public TipLoginDialogView_ViewBinding(TipLoginDialogView target) {
    this(target, target);
  }

  @UiThread
  public TipLoginDialogView_ViewBinding(final TipLoginDialogView target, View source) {
    this.target = target;

    View view;
    // The cancel view is looked up once and serves both as the tvCancel field and as a click
    // source; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tip_login_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_tip_login_cancel, "field 'tvCancel'", TextView.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip_login_confirm, "method 'onClick'");
    view2131297231 = view;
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
    // target is copied to a local so the field can be cleared before the dialog's view field is
    // nulled; calling unbind twice throws.
    TipLoginDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;

    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
  }
}
