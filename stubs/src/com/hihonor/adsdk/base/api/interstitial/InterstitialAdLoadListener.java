// Stand-in for the Honor ad SDK interstitial load listener.
package com.hihonor.adsdk.base.api.interstitial;

import com.hihonor.adsdk.base.callback.BaseListener;

public interface InterstitialAdLoadListener extends BaseListener {
    void onAdLoaded(InterstitialExpressAd interstitialExpressAd);
}
