/*
 * Coupon view for reward ads. Its three constructors pass straight through to BaseCouponView, and
 * getLayoutId supplies honor_ads_reward_coupon_view as the only reward-specific part.
 */
package com.hihonor.adsdk.reward.opt;

import android.content.Context;
import android.util.AttributeSet;

import com.hihonor.adsdk.base.widget.coupon.BaseCouponView;
import com.weltario.getup.R;

public class RewardCouponView extends BaseCouponView {
    public RewardCouponView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.honor_ads_reward_coupon_view;
    }

    public RewardCouponView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RewardCouponView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
