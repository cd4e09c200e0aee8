/*
 * Holds one GDT interstitial in a static field. Each load destroys the previous ad, builds a new
 * one with its listener and starts the load, and the listener shows the ad as soon as it arrives.
 * A close and a failed load both end in adCallBack.onClose, while a click runs AdUtils.openAd2
 * before adCallBack.onClick. The feed method instead loads one express view into a given
 * FrameLayout and removes that view when the user closes it.
 */
package com.weltario.getup.config.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.AdUtils;

import java.util.List;

/**
 * GDT ads, the last step of the fallback chains: an interstitial, a full-screen ad and a feed ad in a container.
 * The interstitial and full-screen ad end in adCallBack.onClose, also when there is no ad.
 */
public class GDTAdUtils {

    public static final String TAG = "GDTAdUtils";

    /**
     * Only one interstitial exists at a time. When an ad arrives, the listener shows whatever this
     * field holds at that moment.
     */
    private static UnifiedInterstitialAD interstitialAD;

    public static void loadGDTInteractionAd(Context context, String posId, ADCallBack adCallBack) {
        loadInterstitial(context, posId, adCallBack, false);
    }

    public static void loadGDTFullInteractionAd(Context context, String posId, ADCallBack adCallBack) {
        loadInterstitial(context, posId, adCallBack, true);
    }

    private static void loadInterstitial(Context context, String posId, ADCallBack adCallBack, boolean isFullScreen) {
        // Starting a new load while an earlier ad is still held destroys that earlier ad first.
        if (interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
        // The context must be an Activity; anything else fails this cast with ClassCastException.
        final Activity activity = (Activity) context;
        interstitialAD = new UnifiedInterstitialAD(activity, posId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.d(TAG, "onADReceive");
                // The same flag chose loadFullScreenAD or loadAD below, so the show call always
                // matches the kind of load.
                if (isFullScreen) {
                    interstitialAD.showFullScreenAD(activity);
                } else {
                    interstitialAD.show();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "onNoAD " + adError.getErrorCode() + adError.getErrorMsg());
                // Having no ad ends the same way as a closed ad, so a caller that moves on in
                // onClose moves on in either case.
                if (adCallBack != null) {
                    adCallBack.onClose();
                }
            }

            @Override
            public void onADExposure() {
                Log.d(TAG, "onADExposure");
            }

            @Override
            public void onADClicked() {
                AdUtils.openAd2();
                if (adCallBack != null) {
                    adCallBack.onClick();
                }
            }

            @Override
            public void onADClosed() {
                if (adCallBack != null) {
                    adCallBack.onClose();
                }
            }
        });
        // The load starts only after the static field holds the new ad, which the listener uses to
        // show it.
        if (isFullScreen) {
            interstitialAD.loadFullScreenAD();
        } else {
            interstitialAD.loadAD();
        }
    }

    public static void loadGDTINFOAd(Context context, FrameLayout flAd, String posId) {
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // A null or empty list leaves the container with its old content.
                if (list == null || list.isEmpty()) {
                    return;
                }
                NativeExpressADView adView = list.get(0);
                flAd.removeAllViews();
                flAd.addView(adView);
                adView.render();
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "feed onNoAD " + adError.getErrorCode() + adError.getErrorMsg());
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                Log.d(TAG, "feed onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                Log.d(TAG, "feed onADExposure");
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                AdUtils.openAd2();
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                // Only the closed view is removed; any other child of the container stays.
                flAd.removeView(view);
            }
        });
        // Asks for one ad, and only the first view of the list is used above.
        nativeExpressAD.loadAD(1);
    }
}
