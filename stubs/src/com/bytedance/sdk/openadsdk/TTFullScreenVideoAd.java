// Stand-in for the CSJ/GroMore full-screen video ad (nothing is drawn): showing it reports shown, video complete,
// then closed, posted on the main thread; nothing is reported after its mediation manager is destroyed. eCPM "0".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {

    private final MediationBaseManager mediationManager;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(AdSlot adSlot) {
        mediationManager = new MediationBaseManager(adSlot.codeId);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        // activity is ignored and no video plays, unlike the SDK, which opens a full-screen
        // player; bar clicks and skips are never reported.
        handler.post(() -> {
            if (listener == null || mediationManager.isDestroyed()) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            handler.post(() -> {
                if (listener != null && !mediationManager.isDestroyed()) {
                    listener.onAdClose();
                }
            });
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
