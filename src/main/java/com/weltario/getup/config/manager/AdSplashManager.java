/*
 * Loads a splash ad through an ad native made for the activity and forwards the four load and
 * render results to the splash listener. Before the loaded ad is passed on, it is given the ad
 * listener, so the caller can show it at once.
 */
package com.weltario.getup.config.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.weltario.getup.config.TTAdManagerHolder;

/**
 * Loads one GroMore/CSJ splash ad: the load and render results go to the splash listener, and the loaded ad
 * reports its show, click and close to the ad listener.
 */
public class AdSplashManager {

    /**
     * The time limit for the load, in milliseconds, passed to loadSplashAd together with the
     * listener.
     */
    private static final int LOAD_TIMEOUT_MS = 3500;

    private final Activity mActivity;
    private final TTAdNative.CSJSplashAdListener mSplashListener;
    private final CSJSplashAd.SplashAdListener mSplashAdListener;

    public AdSplashManager(Activity activity, TTAdNative.CSJSplashAdListener splashListener, CSJSplashAd.SplashAdListener splashAdListener) {
        this.mActivity = activity;
        this.mSplashListener = splashListener;
        this.mSplashAdListener = splashAdListener;
    }

    public void loadSplashAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(mActivity);
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Set first, so a show started inside onSplashLoadSuccess already reports its
                // show, click and close.
                ad.setSplashAdListener(mSplashAdListener);
                mSplashListener.onSplashLoadSuccess(ad);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // mSplashListener is called without a null check, so the constructor must be given
                // a non-null one.
                mSplashListener.onSplashLoadFail(error);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                mSplashListener.onSplashRenderSuccess(ad);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                mSplashListener.onSplashRenderFail(ad, error);
            }
        }, LOAD_TIMEOUT_MS);
    }
}
