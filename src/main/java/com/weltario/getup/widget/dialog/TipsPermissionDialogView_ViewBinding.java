/*
 * Connects the four clickable views of a TipsPermissionDialogView (cancel, submit and the two link
 * texts) to its onClick method, and releases them on unbind. The single-argument constructor
 * treats the dialog as its own view root. The two-argument constructor finds each id under source,
 * stores the view in a field and attaches a debouncing listener that forwards the tapped view to
 * target.onClick. That method then tells the four views apart by id. unbind clears the target,
 * detaches every listener and nulls every stored view, and it must not be called twice.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class TipsPermissionDialogView_ViewBinding implements Unbinder {
  private TipsPermissionDialogView target;

  /**
   * Each view field exists only so unbind can remove the listener it was given.
   */
  private View view2131298670;

  private View view2131298671;

  private View view2131298672;

  private View view2131298673;

  @UiThread
  public TipsPermissionDialogView_ViewBinding(TipsPermissionDialogView target) {
    this(target, target);
  }

  @UiThread
  public TipsPermissionDialogView_ViewBinding(final TipsPermissionDialogView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is not found under source, so the inflated layout must
    // contain all four ids before binding.
    view = Utils.findRequiredView(source, R.id.tvMtCancel, "method 'onClick'");
    view2131298670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMtSubmit, "method 'onClick'");
    view2131298671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvxy, "method 'onClick'");
    view2131298672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvyinsi, "method 'onClick'");
    view2131298673 = view;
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
    // Clearing target first makes a repeated call fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298670.setOnClickListener(null);
    view2131298670 = null;
    view2131298671.setOnClickListener(null);
    view2131298671 = null;
    view2131298672.setOnClickListener(null);
    view2131298672 = null;
    view2131298673.setOnClickListener(null);
    view2131298673 = null;
  }
}
