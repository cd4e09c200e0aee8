/*
 * Connects TodayQuotationlActivity to its layout through ButterKnife: the constructor looks up the
 * indicator and the pager by id into the activity's public fields and routes clicks on the quit
 * and collect views to onViewClicked. Each required lookup fails if the view is missing or has the
 * wrong type, so the activity's layout must already be set. unbind undoes all of this and may be
 * called only once.
 */
package com.weltario.getup.activity.quotation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.valbefen.androidlib.widget.viewpagerindicator.ViewPagerIndicator;

import com.weltario.getup.R;

public class TodayQuotationlActivity_ViewBinding implements Unbinder {
    private TodayQuotationlActivity target;

    private View view7f09015e;

    private View view7f090161;

    @UiThread
    public TodayQuotationlActivity_ViewBinding(TodayQuotationlActivity activity) {
        // Uses the window's decor view as the root for every lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TodayQuotationlActivity_ViewBinding(final TodayQuotationlActivity target, View source) {
        this.target = target;

        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewpagerindicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        view7f09015e = Utils.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled.
        view7f09015e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f090161 = Utils.findRequiredView(source, R.id.tv_my_collect, "method 'onViewClicked'");
        view7f090161.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayQuotationlActivity target = this.target;
        // The first call detaches both listeners and nulls the fields so the views stop pointing
        // at the activity; a second call finds target null and throws.
        if (!(target == null)) {
            this.target = null;
            target.viewPagerIndicator = null;
            target.mViewPager = null;
            view7f09015e.setOnClickListener(null);
            view7f09015e = null;
            view7f090161.setOnClickListener(null);
            view7f090161 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
