// Stand-in for the vivo ad SDK interstitial ad (no network, no video): loadAd reports ready, showAd reports shown
// then closed, each posted to the main thread; the price (eCPM) is 0.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(listener::onAdReady);
    }

    public void showAd() {
        handler.post(() -> {
            listener.onAdShow();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return 0;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
