// Stand-in for the Honor ad SDK interstitial ad: showing adds no view; it reports its impression and
// then its close on the main thread. A released ad shows nothing.
package com.hihonor.adsdk.base.api.interstitial;

import android.app.Activity;

import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

public class InterstitialExpressAd implements BaseExpressAd {
    private final String requestId;
    private AdListener adListener;
    private boolean released;

    public InterstitialExpressAd(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show(Activity activity) {
        if (released || activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            AdListener listener = adListener;
            if (listener != null && !released) {
                listener.onAdImpression();
                listener.onAdClosed();
            }
        });
    }

    public void release() {
        released = true;
        adListener = null;
    }
}
