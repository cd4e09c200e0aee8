/*
 * Connects the activity's annotated fields and its back-button handler to views in its layout, and
 * undoes those links on unbind. The one-argument constructor looks the views up in the window's
 * decor view. The two-argument constructor stores the views on the activity and routes back-button
 * clicks to onViewClicked through a debouncing listener. unbind can run only once; it clears the
 * activity fields and the listener.
 */
package com.weltario.getup.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.androidlib.widget.viewpagerindicator.ViewPagerIndicator;

import com.weltario.getup.R;

public class MineFansFocusListlActivity_ViewBinding implements Unbinder {
  private MineFansFocusListlActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public MineFansFocusListlActivity_ViewBinding(MineFansFocusListlActivity target) {
    // Searches the whole window, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFansFocusListlActivity_ViewBinding(final MineFansFocusListlActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. A
    // mismatched layout therefore fails here rather than later.
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFansFocusListlActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerIndicator = null;
    target.mViewPager = null;

    // Removes the listener so the view no longer holds the activity through the anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
