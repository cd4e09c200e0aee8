/*
 * Binds GetUpMineMedalActivity's count text, medal list and back button to views found in the
 * activity's layout, and unbind releases them again. Each lookup throws if its id is missing, and
 * the back view is kept so that its click listener can be removed later.
 */
package com.weltario.getup.activity.medal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class GetUpMineMedalActivity_ViewBinding implements Unbinder {
  private GetUpMineMedalActivity target;

  private View backView;

  @UiThread
  public GetUpMineMedalActivity_ViewBinding(GetUpMineMedalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetUpMineMedalActivity_ViewBinding(final GetUpMineMedalActivity target, View source) {
    this.target = target;

    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rvGetUp = Utils.findRequiredViewAsType(source, R.id.rv_get_up, "field 'rvGetUp'", RecyclerView.class);
    // Back is the only click binding here, and its clicks reach the activity's onClick through a
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    GetUpMineMedalActivity target = this.target;
    // Calling unbind twice fails here, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.rvGetUp = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
