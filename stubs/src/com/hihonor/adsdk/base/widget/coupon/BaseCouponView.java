// Stand-in for the Honor ad SDK coupon card base: inflates the subclass's layout into itself.
package com.hihonor.adsdk.base.widget.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BaseCouponView extends FrameLayout {
    public BaseCouponView(Context context) {
        this(context, null);
    }

    public BaseCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    public abstract int getLayoutId();
}
