// Stand-in for the Honor ad SDK feed loader: no network; loadAd delivers one placeholder feed ad to
// the listener on the main thread.
package com.hihonor.adsdk.picturetextad;

import android.os.Handler;
import android.os.Looper;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.common.AdSdkManager;

import java.util.Collections;
import java.util.UUID;

public class PictureTextAdLoad {
    private final PictureTextAdLoadListener listener;
    private final AdSlot adSlot;

    PictureTextAdLoad(Builder builder) {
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
            listener.onAdLoaded(Collections.singletonList(new PictureTextExpressAd(
                    AdSdkManager.getInstance().getContext(), UUID.randomUUID().toString())));
        });
    }

    public static class Builder {
        private PictureTextAdLoadListener listener;
        private AdSlot adSlot;

        public Builder setPictureTextAdLoadListener(PictureTextAdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        public PictureTextAdLoad build() {
            return new PictureTextAdLoad(this);
        }
    }
}
