// Stand-in for the Honor ad SDK splash ad: a plain placeholder view; once it is on screen the ad
// reports its impression and then ends as a skipped (finished) splash.
package com.hihonor.adsdk.base.api.splash;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

public class SplashExpressAd implements BaseExpressAd {
    private final Context context;
    private final String requestId;
    private AdListener adListener;
    private View expressView;
    private int logoResId;
    private String mediaName;

    public SplashExpressAd(Context context, String requestId) {
        this.context = context;
        this.requestId = requestId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    /** Never a cached ad: every load makes a new one. */
    public boolean isCachedData() {
        return false;
    }

    public void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    public void setMediaNameString(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public View getExpressAdView() {
        if (expressView == null) {
            FrameLayout view = new FrameLayout(context);
            view.setBackgroundColor(Color.WHITE);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(() -> {
                        AdListener listener = adListener;
                        if (listener != null) {
                            listener.onAdImpression();
                            listener.onAdSkip(0);
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            expressView = view;
        }
        return expressView;
    }
}
