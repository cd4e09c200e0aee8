// Stand-in for the CSJ/GroMore splash ad: its view is a plain placeholder; once that view is on screen the ad
// reports shown, then closed (close type 2, count-down over), posted on the main thread. eCPM reads "0".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    private static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final View splashView;
    private final MediationBaseManager mediationManager;
    private SplashAdListener splashAdListener;
    private boolean shown;

    CSJSplashAd(Context context, AdSlot adSlot) {
        mediationManager = new MediationBaseManager(adSlot.codeId);
        splashView = new View(context);
        // A grey blank view, where the SDK renders the ad's creative.
        splashView.setBackgroundColor(Color.LTGRAY);
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) {
                    return;
                }
                shown = true;
                if (splashAdListener != null) {
                    splashAdListener.onSplashAdShow(CSJSplashAd.this);
                }
                // Close follows on the next main-thread turn rather than after a visible
                // count-down as in the SDK, and clicks are never reported.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (splashAdListener != null && !mediationManager.isDestroyed()) {
                        splashAdListener.onSplashAdClose(CSJSplashAd.this, CLOSE_TYPE_COUNT_DOWN_OVER);
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.splashAdListener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
