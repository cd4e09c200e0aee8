// Stand-in for the HeyTap (OPPO) ad SDK's SplashAd: no network; once built it reports the ad shown, then dismissed,
// on the main thread (no view is added), unless destroyAd came first.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public SplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        handler.post(() -> {
            if (!destroyed) {
                listener.onAdShow();
                handler.post(() -> {
                    if (!destroyed) {
                        listener.onAdDismissed();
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
