// Stand-in for the vivo ad SDK splash ad (no network): loadAd hands a plain placeholder view to onAdReady and
// reports it shown, then over (onAdTimeOver), each step posted to the main thread; destroy stops what is pending.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            listener.onAdReady(new View(activity));
            listener.onAdShow();
            handler.post(listener::onAdTimeOver);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
