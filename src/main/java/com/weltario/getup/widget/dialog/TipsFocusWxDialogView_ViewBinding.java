/*
 * Binds the poster ImageView field of TipsFocusWxDialogView and routes its close, copy, share and
 * save views to the dialog's single onClick through debouncing listeners. Each of those four views
 * is kept in its own field so that unbind can detach it. unbind throws on a second call.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weltario.getup.R;

public class TipsFocusWxDialogView_ViewBinding implements Unbinder {
  private TipsFocusWxDialogView target;

  private View view2131298665;

  private View view2131298667;

  private View view2131298669;

  private View view2131298668;

  @UiThread
  public TipsFocusWxDialogView_ViewBinding(TipsFocusWxDialogView target) {
    this(target, target);
  }

  @UiThread
  public TipsFocusWxDialogView_ViewBinding(final TipsFocusWxDialogView target, View source) {
    this.target = target;

    View view;
    // The poster is only a field, not a click source; findRequiredViewAsType throws if it is
    // missing or is not an ImageView.
    target.rlPost = Utils.findRequiredViewAsType(source, R.id.iv_focus_wx_poster, "field 'rlPost'", ImageView.class);
    // All four clickable views feed the same onClick, which tells them apart by id; none is cast
    // because only View methods are used on them.
    view = Utils.findRequiredView(source, R.id.iv_focus_wx_close, "method 'onClick'");
    view2131298665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_wx_copy, "method 'onClick'");
    view2131298667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_wx_share, "method 'onClick'");
    view2131298669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus_wx_save, "method 'onClick'");
    view2131298668 = view;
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
    TipsFocusWxDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the dialog's rlPost field is null again.
    target.rlPost = null;

    // Each listener is removed before its field is cleared.
    view2131298665.setOnClickListener(null);
    view2131298665 = null;
    view2131298667.setOnClickListener(null);
    view2131298667 = null;
    view2131298669.setOnClickListener(null);
    view2131298669 = null;
    view2131298668.setOnClickListener(null);
    view2131298668 = null;
  }
}
