/*
 * Builds an ad slot, loads through an ad native created for the activity, and forwards every load
 * and render callback to the caller's listeners, which must not be null. Only the first ad of a
 * loaded list is rendered. Its view goes into the container once rendering succeeds.
 */
package com.weltario.getup.config.manager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.weltario.getup.config.TTAdManagerHolder;
import com.weltario.getup.config.UIUtils;

import java.util.List;

/**
 * Loads one GroMore/CSJ express feed ad of the given size (dp) and, once rendered, puts its view into the
 * container in place of what it held. Load and render results also go to the given listeners.
 */
public class AdFeedManager {

    private final Activity mActivity;
    private final TTAdNative.FeedAdListener mFeedAdListener;
    private final MediationExpressRenderListener mExpressRenderListener;

    public AdFeedManager(Activity activity, TTAdNative.FeedAdListener feedAdListener, MediationExpressRenderListener expressRenderListener) {
        this.mActivity = activity;
        this.mFeedAdListener = feedAdListener;
        this.mExpressRenderListener = expressRenderListener;
    }

    public void loadAd(String codeId, FrameLayout container, int widthDp, int heightDp) {
        // The width and height are passed to the SDK as the accepted express size in dp, and
        // codeId picks the ad slot.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(widthDp, heightDp).build();
        TTAdManagerHolder.get().createAdNative(mActivity).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                mFeedAdListener.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // The caller hears about the list before the checks below, so it also sees a null
                // or empty list.
                mFeedAdListener.onFeedAdLoad(list);
                if (list == null || list.isEmpty()) {
                    return;
                }
                TTFeedAd ad = list.get(0);
                ad.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onAdClick() {
                        mExpressRenderListener.onAdClick();
                    }

                    @Override
                    public void onAdShow() {
                        mExpressRenderListener.onAdShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        mExpressRenderListener.onRenderFail(view, msg, code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        // The ad's own view is attached, not the view passed to this callback. It
                        // is first detached from any old parent, because Android throws when a
                        // view that still has a parent is added elsewhere. The container is
                        // cleared so that it shows only this ad.
                        View adView = ad.getAdView();
                        if (adView != null) {
                            UIUtils.removeFromParent(adView);
                            container.removeAllViews();
                            container.addView(adView);
                        }
                        // Called even when getAdView returned null and the container was left as
                        // it was.
                        mExpressRenderListener.onRenderSuccess(view, width, height, isExpress);
                    }
                });
                // Rendering starts only after the listener is set, so every render result reaches
                // it.
                ad.render();
            }
        });
    }
}
