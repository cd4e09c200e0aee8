// Stand-in for the Honor ad SDK interstitial loader: no network; loadAd delivers an interstitial ad
// to the listener on the main thread.
package com.hihonor.adsdk.interstitial;

import android.os.Handler;
import android.os.Looper;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;

import java.util.UUID;

public class InterstitialAdLoad {
    private final InterstitialAdLoadListener listener;
    private final AdSlot adSlot;

    InterstitialAdLoad(Builder builder) {
        this.listener = builder.listener;
        this.adSlot = builder.adSlot;
    }

    /**
     * The checks run inside the posted task: with no listener nothing happens, a null slot gives
     * onFailed, and otherwise the ad is built on a fresh random UUID string.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adSlot == null) {
                listener.onFailed("-1", "adSlot is null");
                return;
            }
            listener.onAdLoaded(new InterstitialExpressAd(UUID.randomUUID().toString()));
        });
    }

    public static class Builder {
        private InterstitialAdLoadListener listener;
        private AdSlot adSlot;

        public Builder setInterstitialAdLoadListener(InterstitialAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        public InterstitialAdLoad build() {
            return new InterstitialAdLoad(this);
        }
    }
}
