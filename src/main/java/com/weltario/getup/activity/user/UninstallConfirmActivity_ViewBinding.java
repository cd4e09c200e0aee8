/*
 * Connects UninstallConfirmActivity's two cache text views and six clickable views, found under a
 * root view. Every click on those views goes through a debouncing listener to onClicked. unbind
 * reverses all of it: it nulls the activity fields, detaches the listeners, and drops its own
 * references.
 */
package com.weltario.getup.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

public class UninstallConfirmActivity_ViewBinding implements Unbinder {
  private UninstallConfirmActivity target;

  private View viewHomeTop;

  private View viewClearCache;

  private View viewQqGroup;

  private View viewRemoveAd;

  private View viewHomeBottom;

  private View viewUninstall;

  @UiThread
  public UninstallConfirmActivity_ViewBinding(UninstallConfirmActivity target) {
    // Uses the window decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UninstallConfirmActivity_ViewBinding(final UninstallConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view is not a TextView.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvCachePercent = Utils.findRequiredViewAsType(source, R.id.tv_cache_percent, "field 'tvCachePercent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_top, "method 'onClicked'");
    viewHomeTop = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which blocks double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onClicked'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_group, "method 'onClicked'");
    viewQqGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove_ad, "method 'onClicked'");
    viewRemoveAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_bottom, "method 'onClicked'");
    viewHomeBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uninstall, "method 'onClicked'");
    viewUninstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UninstallConfirmActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCacheSize = null;
    target.tvCachePercent = null;

    // Detaches listeners so these views no longer hold the activity through the anonymous classes.
    viewHomeTop.setOnClickListener(null);
    viewHomeTop = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewQqGroup.setOnClickListener(null);
    viewQqGroup = null;
    viewRemoveAd.setOnClickListener(null);
    viewRemoveAd = null;
    viewHomeBottom.setOnClickListener(null);
    viewHomeBottom = null;
    viewUninstall.setOnClickListener(null);
    viewUninstall = null;
  }
}
