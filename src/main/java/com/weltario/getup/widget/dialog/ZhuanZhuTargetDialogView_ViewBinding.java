/*
 * Links the popup's fields and click handlers to the views of its inflated layout, in the
 * ButterKnife way. The constructor looks up two required fields and four clickable views. Each
 * click goes through a DebouncingOnClickListener into the target's onClick. The four views are
 * kept in fields so that unbind can detach their listeners and release the target.
 */
package com.weltario.getup.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class ZhuanZhuTargetDialogView_ViewBinding implements Unbinder {
  private ZhuanZhuTargetDialogView target;

  private View view7f0903eb;

  private View view7f0903ec;

  private View view7f0903e8;

  private View view7f0903e9;

  @UiThread
  public ZhuanZhuTargetDialogView_ViewBinding(ZhuanZhuTargetDialogView target) {
    // Uses the popup itself as the root view that is searched for ids.
    this(target, target);
  }

  @UiThread
  public ZhuanZhuTargetDialogView_ViewBinding(final ZhuanZhuTargetDialogView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the given description if the layout lacks the id or the view
    // has the wrong type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_today_target_division, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0903eb = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // cannot confirm or dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onClick'");
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_random, "method 'onClick'");
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close1, "method 'onClick'");
    view7f0903e9 = view;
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
    ZhuanZhuTargetDialogView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the popup reachable.
    view7f0903eb.setOnClickListener(null);
    view7f0903eb = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
  }
}
