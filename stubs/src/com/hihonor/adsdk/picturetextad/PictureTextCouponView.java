// Stand-in for the Honor ad SDK coupon card of a feed ad: shows the ad's title on the coupon layout.
package com.hihonor.adsdk.picturetextad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.widget.coupon.BaseCouponView;
import com.weltario.getup.R;

public class PictureTextCouponView extends BaseCouponView {
    public PictureTextCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.honor_ads_picture_text_coupon;
    }

    public void setBaseAd(BaseAd ad) {
        TextView title = findViewById(R.id.ads_coupon_title);
        if (title != null && ad != null) {
            title.setText(ad.getTitle());
        }
    }
}
