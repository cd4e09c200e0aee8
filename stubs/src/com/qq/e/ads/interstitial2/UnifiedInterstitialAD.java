// Stand-in for the GDT interstitial ad (no network, nothing is drawn): a load reports the ad received; showing it
// (as a popup or full screen) reports it exposed, then closed; callbacks are posted on the main thread and stop
// after destroy.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnifiedInterstitialAD {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UnifiedInterstitialADListener listener;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (!destroyed) {
                listener.onADReceive();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onADExposure();
            // Exposure is followed straight away by closed, with no user action, whereas the SDK
            // reports onADClosed only once the user dismisses the ad.
            handler.post(() -> {
                if (!destroyed) {
                    listener.onADClosed();
                }
            });
        });
    }

    public void showFullScreenAD(Activity activity) {
        show();
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
