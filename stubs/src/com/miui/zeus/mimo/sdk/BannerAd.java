// Stand-in for the Xiaomi (MiMo) banner ad (no network): loadAd reports success; showAd puts a plain placeholder
// view into the container and reports it rendered and shown; callbacks are posted on the main thread, and destroy
// takes the placeholder out again.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class BannerAd {

    private static final int BANNER_HEIGHT_DP = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View adView;
    private boolean destroyed;

    public void loadAd(ADParams params, BannerLoadListener listener) {
        // Loading always succeeds in this stub; the SDK calls onAdLoadFailed when no banner is
        // returned.
        handler.post(() -> {
            if (!destroyed) {
                listener.onBannerAdLoadSuccess();
            }
        });
    }

    public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            adView = new View(activity);
            adView.setBackgroundColor(Color.LTGRAY);
            adView.setMinimumHeight(Math.round(BANNER_HEIGHT_DP * activity.getResources().getDisplayMetrics().density));
            container.addView(adView);
            listener.onRenderSuccess();
            // Clicks and dismissal are never reported in this stub.
            listener.onAdShow();
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public interface BannerLoadListener {
        void onAdLoadFailed(int code, String msg);

        void onBannerAdLoadSuccess();
    }

    public interface BannerInteractionListener {
        void onAdDismiss();

        void onAdClick();

        void onAdShow();

        void onRenderFail(int code, String msg);

        void onRenderSuccess();
    }
}
