// Stand-in for the Honor ad SDK splash load listener.
package com.hihonor.adsdk.base.api.splash;

import com.hihonor.adsdk.base.callback.BaseListener;

public interface SplashAdLoadListener extends BaseListener {
    void onLoadSuccess(SplashExpressAd splashExpressAd);
}
