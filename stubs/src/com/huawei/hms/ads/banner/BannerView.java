// Stand-in for the Huawei HMS banner view (no network): a plain placeholder view; loadAd reports it loaded, posted
// on the main thread.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

public class BannerView extends FrameLayout {

    private static final int BANNER_HEIGHT_DP = 50;

    private AdListener adListener;
    private String adId;

    public BannerView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight(Math.round(BANNER_HEIGHT_DP * context.getResources().getDisplayMetrics().density));
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always reports loaded, ignoring adParam and adId, unlike HMS, which fetches an ad and may
     * report failure.
     */
    public void loadAd(AdParam adParam) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
