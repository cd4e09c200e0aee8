/*
 * Fills WeightDialogView.flWheel and routes its submit and cancel views to the dialog's onClick
 * method, then undoes both on unbind. The constructors look up each id under the given source
 * view, which is the dialog itself by default, and fail if any of them is missing. unbind may run
 * only once per binding.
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

public class WeightDialogView_ViewBinding implements Unbinder {
  private WeightDialogView target;

  private View view2131297246;

  private View view2131297247;

  @UiThread
  public WeightDialogView_ViewBinding(WeightDialogView target) {
    this(target, target);
  }

  @UiThread
  public WeightDialogView_ViewBinding(final WeightDialogView target, View source) {
    this.target = target;

    View view;
    // flWheel must be bound before onCreate adds the picker view into it.
    target.flWheel = Utils.findRequiredViewAsType(source, R.id.flWheel, "field 'flWheel'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeightCancel, "method 'onClick'");
    view2131297247 = view;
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
    // The target is copied to a local before the field is cleared, so its flWheel can still be
    // reset after this.target becomes null.
    WeightDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWheel = null;

    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
  }
}
