/*
 * Creates an ad native for the activity, loads a full-screen ad for the given code id, and
 * forwards each load callback to the load listener, which must not be null. The last loaded ad is
 * kept so that destroy can release its mediation resources.
 */
package com.weltario.getup.config.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.weltario.getup.config.TTAdManagerHolder;

/**
 * Loads one GroMore/CSJ full-screen (interstitial) ad. The loaded ad first gets the interaction listener given
 * here (if any), then goes to the load listener, which may set its own and show the ad.
 */
public class AdInterstitialFullManager {

    private final Activity mActivity;
    private final TTAdNative.FullScreenVideoAdListener mLoadListener;
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mInteractionListener;
    /**
     * Replaced on every successful load and cleared by destroy.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;

    public AdInterstitialFullManager(Activity activity, TTAdNative.FullScreenVideoAdListener loadListener,
                                     TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener) {
        this.mActivity = activity;
        this.mLoadListener = loadListener;
        this.mInteractionListener = interactionListener;
    }

    public void laodAdWithCallback(String codeId) {
        // Only the code id is set on the slot; no size is requested.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        TTAdManagerHolder.get().createAdNative(mActivity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                mLoadListener.onError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;
                // Set before the load listener runs, so an ad shown from inside
                // onFullScreenVideoAdLoad already reports to this listener, unless the load
                // listener sets its own.
                if (mInteractionListener != null) {
                    ad.setFullScreenVideoAdInteractionListener(mInteractionListener);
                }
                mLoadListener.onFullScreenVideoAdLoad(ad);
            }

            @Override
            public void onFullScreenVideoCached() {
                mLoadListener.onFullScreenVideoCached();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mLoadListener.onFullScreenVideoCached(ad);
            }
        });
    }

    public void destroy() {
        // The mediation manager can be null and is checked. After destroy the field is null, so
        // calling destroy again does nothing.
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
        mTTFullScreenVideoAd = null;
    }
}
