// Stand-in for the Kuaishou interstitial ad (nothing is drawn): showing it reports shown, play start and end, then
// closed and the page dismissed, posted on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class KsInterstitialAd {

    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Every event here comes without user action. In the SDK, closed and dismissed wait until
        // the user closes the ad.
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            handler.post(() -> {
                listener.onAdClosed();
                listener.onPageDismiss();
            });
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
