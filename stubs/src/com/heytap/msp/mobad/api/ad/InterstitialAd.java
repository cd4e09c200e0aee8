// Stand-in for the HeyTap (OPPO) ad SDK's InterstitialAd: no network; loadAd reports the ad ready, showAd reports it
// shown, then closed (nothing is drawn); callbacks run on the main thread and stop after destroyAd.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IInterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Activity activity, String posId) {
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdShow();
                handler.post(() -> {
                    if (!destroyed && listener != null) {
                        listener.onAdClose();
                    }
                });
            }
        });
    }

    public void destroyAd() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
