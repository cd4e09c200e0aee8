// Stand-in for the Honor ad SDK ad-source label: shows the ad's brand or the word "Ad".
package com.hihonor.adsdk.base.widget.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hihonor.adsdk.base.api.BaseAd;

public class AdSourceLogoView extends TextView {
    public AdSourceLogoView(Context context) {
        this(context, null);
    }

    public AdSourceLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBaseAd(BaseAd ad) {
        String brand = ad == null ? null : ad.getBrand();
        setText(TextUtils.isEmpty(brand) ? "Ad" : brand);
    }
}
