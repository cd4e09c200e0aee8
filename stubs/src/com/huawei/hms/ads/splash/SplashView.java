// Stand-in for the Huawei HMS splash view (no network): a plain placeholder; load reports it loaded, and once the
// view is on screen it reports shown, then dismissed, posted on the main thread. Bidding price 0.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;

public class SplashView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdDisplayListener displayListener;
    private SplashAdLoadListener loadListener;
    private BiddingInfo biddingInfo;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public SplashView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Ignored here; HMS shows this slogan while the splash loads.
     */
    public void setSloganResId(int resId) {
    }

    public void setAudioFocusType(int type) {
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        this.displayListener = listener;
    }

    public BiddingInfo getBiddingInfo() {
        return biddingInfo;
    }

    /**
     * Always reports loaded, never a failure; HMS requests an ad and may fail.
     */
    public void load(String adId, int orientation, AdParam adParam, SplashAdLoadListener listener) {
        this.loadListener = listener;
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            biddingInfo = new BiddingInfo();
            listener.onAdLoaded();
            if (isAttachedToWindow()) {
                onShown();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            onShown();
        }
    }

    private void onShown() {
        if (shown || destroyed) {
            return;
        }
        shown = true;
        if (displayListener != null) {
            displayListener.onAdShowed();
        }
        // Dismissed at once here; HMS dismisses after the display time or a skip.
        handler.post(() -> {
            if (!destroyed) {
                loadListener.onAdDismissed();
            }
        });
    }

    public void destroyView() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
