/*
 * Binds the ranking screen's views and its back-button click, either from a given source view or
 * from the activity's decor view. The constructor finds the required page indicator and view
 * pager, stores them in the activity's fields, and gives the back button a debounced listener that
 * forwards the click to onViewClicked. unbind clears those fields and the listener; it can run
 * once, since a second call finds no target and throws.
 */
package com.weltario.getup.activity.zhaocha;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.androidlib.widget.viewpagerindicator.ViewPagerIndicator;

import com.weltario.getup.R;

public class ZhaoRankingActivity_ViewBinding implements Unbinder {
  private ZhaoRankingActivity target;

  private View clickableView;

  @UiThread
  public ZhaoRankingActivity_ViewBinding(ZhaoRankingActivity target) {
    // Binding against the decor view lets the lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoRankingActivity_ViewBinding(final ZhaoRankingActivity target, View source) {
    this.target = target;

    View view;
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoRankingActivity target = this.target;
    // The target is cleared before the views, so a repeated unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerIndicator = null;
    target.mViewPager = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
