/*
 * Connects WebYXActivity's wvWeb field to the wv_web view under the given root, which is the
 * window's decor view by default, and clears the field again on unbind.
 */
package com.weltario.getup.activity.user;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds the page's WebView.
 */
public class WebYXActivity_ViewBinding implements Unbinder {
  private WebYXActivity target;

  @UiThread
  public WebYXActivity_ViewBinding(WebYXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebYXActivity_ViewBinding(WebYXActivity target, View source) {
    this.target = target;

    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebYXActivity target = this.target;
    // A second unbind finds the target already nulled and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWeb = null;
  }
}
