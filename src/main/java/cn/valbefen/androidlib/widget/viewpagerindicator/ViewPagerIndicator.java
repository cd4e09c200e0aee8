/*
 * Container that holds one navigator view and forwards page events to it. Nothing here registers
 * with a pager, so the caller must route the ViewPager's listener callbacks into the three onPage
 * methods.
 */
package cn.valbefen.androidlib.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import navigatorapi.IPagerNavigator;

/**
 * Shows a navigator (tab titles and their indicator) and hands it the ViewPager's page events.
 */
public class ViewPagerIndicator extends FrameLayout {
    private IPagerNavigator navigator;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(IPagerNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        // The navigator must also be a View, or this cast throws ClassCastException. Any earlier
        // navigator's view has already been removed.
        addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Events that arrive before setNavigator are dropped by the null checks in all three
     * forwarders.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
