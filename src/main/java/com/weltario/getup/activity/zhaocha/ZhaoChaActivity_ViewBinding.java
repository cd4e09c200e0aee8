/*
 * Attaches ZhaoChaActivity's pager from a layout root, which is the window's decor view by
 * default. Taps on the back arrow go to onViewClicked through a debouncing listener, so a quick
 * double tap arrives once. The back arrow is kept in this binding's own field so that unbind can
 * remove its listener after clearing the pager field and the target.
 */
package com.weltario.getup.activity.zhaocha;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltario.getup.R;

/**
 * Binds ZhaoChaActivity's pager and sends back to onViewClicked.
 */
public class ZhaoChaActivity_ViewBinding implements Unbinder {
  private ZhaoChaActivity target;

  private View viewIvZhaochaBack;

  @UiThread
  public ZhaoChaActivity_ViewBinding(ZhaoChaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoChaActivity_ViewBinding(final ZhaoChaActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_zhaocha, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_zhaocha_back, "method 'onViewClicked'");
    viewIvZhaochaBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoChaActivity target = this.target;
    // A second call finds the target already cleared and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    viewIvZhaochaBack.setOnClickListener(null);
    viewIvZhaochaBack = null;
  }
}
