// Stand-in for the CSJ/GroMore express feed ad: render makes a plain placeholder view of the accepted size and
// reports it rendered, then shown, posted on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd {

    private final Context context;
    private final AdSlot adSlot;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTFeedAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A grey blank view stands in for the ad content the SDK renders, and rendering never
            // fails.
            adView = new View(context);
            adView.setBackgroundColor(Color.LTGRAY);
            adView.setMinimumHeight(Math.round(adSlot.expressHeightDp * context.getResources().getDisplayMetrics().density));
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, adSlot.expressWidthDp, adSlot.expressHeightDp, true);
                renderListener.onAdShow();
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
