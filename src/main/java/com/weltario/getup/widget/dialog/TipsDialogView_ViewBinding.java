/*
 * Binds tvContent and tvSubmit of TipsDialogView and routes submit clicks to its onClick through a
 * debouncing listener; unbind clears the fields and the listener.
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

public class TipsDialogView_ViewBinding implements Unbinder {
  private TipsDialogView target;

  private View view2131298661;

  @UiThread
  public TipsDialogView_ViewBinding(TipsDialogView target) {
    this(target, target);
  }

  @UiThread
  public TipsDialogView_ViewBinding(final TipsDialogView target, View source) {
    this.target = target;

    View view;
    // tvContent is only looked up and type-checked, not made clickable; a missing view or a view
    // that is not a TextView throws here.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_tip_content, "field 'tvContent'", TextView.class);
    // The submit view serves both as the tvSubmit field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_tip_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_tip_submit, "field 'tvSubmit'", TextView.class);
    view2131298661 = view;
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
    TipsDialogView target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvSubmit = null;

    view2131298661.setOnClickListener(null);
    view2131298661 = null;
  }
}
