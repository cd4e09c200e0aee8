/*
 * Forwards each of the pager's three page callbacks, unchanged, to the indicator.
 */
package helper;

import androidx.viewpager.widget.ViewPager;

import cn.valbefen.androidlib.widget.viewpagerindicator.ViewPagerIndicator;

/**
 * Keeps an indicator in step with a ViewPager.
 */
public class ViewPagerHelper {
    public static void bind(final ViewPagerIndicator indicator, ViewPager viewPager) {
        // The listener is added and never removed. Binding the same pager twice makes the
        // indicator get every event twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
