// Stand-in for the Honor ad SDK feed ad: a plain placeholder view that reports its impression once it
// is on screen.
package com.hihonor.adsdk.base.api.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

public class PictureTextExpressAd implements BaseExpressAd {
    private final Context context;
    private final String requestId;
    private AdListener adListener;
    private DislikeItemClickListener dislikeListener;
    private View expressView;

    public PictureTextExpressAd(Context context, String requestId) {
        this.context = context;
        this.requestId = requestId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setDislikeClickListener(DislikeItemClickListener listener) {
        this.dislikeListener = listener;
    }

    public View getExpressAdView() {
        if (expressView == null) {
            FrameLayout view = new FrameLayout(context);
            view.setBackgroundColor(Color.LTGRAY);
            view.setMinimumHeight((int) (context.getResources().getDisplayMetrics().density * 60));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    AdListener listener = adListener;
                    if (listener != null) {
                        listener.onAdImpression();
                    }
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
