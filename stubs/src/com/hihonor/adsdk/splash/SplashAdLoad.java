// Stand-in for the Honor ad SDK splash loader: no network; loadAd delivers a placeholder splash ad to
// the listener on the main thread.
package com.hihonor.adsdk.splash;

import android.os.Handler;
import android.os.Looper;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hihonor.adsdk.common.AdSdkManager;

import java.util.UUID;

public class SplashAdLoad {
    private final SplashAdLoadListener listener;
    private final AdSlot adSlot;

    SplashAdLoad(Builder builder) {
        this.listener = builder.listener;
        this.adSlot = builder.adSlot;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (adSlot == null) {
                listener.onFailed("-1", "adSlot is null");
                return;
            }
            listener.onLoadSuccess(new SplashExpressAd(AdSdkManager.getInstance().getContext(),
                    UUID.randomUUID().toString()));
        });
    }

    public static class Builder {
        private SplashAdLoadListener listener;
        private AdSlot adSlot;

        public Builder setSplashAdLoadListener(SplashAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        public SplashAdLoad build() {
            return new SplashAdLoad(this);
        }
    }
}
