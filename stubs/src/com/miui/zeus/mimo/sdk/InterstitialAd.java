// Stand-in for the Xiaomi (MiMo) interstitial ad (no network, nothing is drawn): loadAd reports the request and
// the load succeeded; showAd reports it shown, then closed; callbacks are posted on the main thread and stop after
// destroy.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public void loadAd(ADParams params, InterstitialAdLoadListener listener) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        });
    }

    public void showAd(Activity activity, InterstitialAdInteractionListener listener) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onAdShow();
            // Closed follows on the next main-thread turn with no user action; the SDK reports it
            // when the user closes the ad.
            handler.post(() -> {
                if (!destroyed) {
                    listener.onAdClosed();
                }
            });
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    public interface InterstitialAdLoadListener {
        void onAdRequestSuccess();

        void onAdLoadFailed(int code, String msg);

        void onAdLoadSuccess();
    }

    public interface InterstitialAdInteractionListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();

        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail(int code, String msg);
    }
}
