// Stand-in for the Huawei HMS interstitial ad (no network, nothing is drawn): loadAd reports it loaded; show
// reports it opened, then closed; callbacks are posted on the main thread. Bidding price 0.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private String adId;
    private BiddingInfo biddingInfo;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setVideoConfiguration(VideoConfiguration configuration) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub never fails, unlike the HMS SDK, which requests the ad over the network and can
     * call onAdFailed instead of onAdLoaded.
     */
    public void loadAd(AdParam adParam) {
        handler.post(() -> {
            loaded = true;
            if (adParam.biddingParams.containsKey(adId)) {
                biddingInfo = new BiddingInfo();
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public BiddingInfo getBiddingInfo() {
        return biddingInfo;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        handler.post(() -> {
            if (adListener == null) {
                return;
            }
            adListener.onAdOpened();
            handler.post(adListener::onAdClosed);
        });
    }
}
