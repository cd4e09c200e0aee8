package com.weltario.getup.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.banner.BannerView;
import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.AdUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Huawei ad helpers; the counters and subscription list are declared but not read in these
 * methods.
 */
public class HuaWeiADCallBackUtils {
    public static final String TAG = "ADCallBackUtils";

    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    public static int number = 0;
    public static long lastInterstitialShow = 0;
    public static long lastInfoShow = 0;
    public static long infoShowNumber = 0; //信息流
    public static long interstitialShowNumber = 0; //插屏
    public static long interstitialFullsShowNumber = 0; //全屏

    private static InterstitialAd interstitialAd;

    public static void loadCSJInteractionHuaWeiAd(final Context mContext, final String slotId, final String cid, final long kid, final ADCallBack adCallBack,boolean isCheckTime) {
        // Same five-minute interstitial throttle as the other vendors, with its own timestamp.
        if (isCheckTime) {
            // 限制插屏广告的展示频率（5分钟一次）
            long currentTime = System.currentTimeMillis();
            if (lastInterstitialShow != 0 && (currentTime - lastInterstitialShow) < 300000) {
                return;
            }
            lastInterstitialShow = currentTime;
        }
        if (interstitialAd != null) {
            // The old ad is only dropped, not released, before a new one is created.
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdId(slotId);

        AdParam adParam;

        AdParam.Builder takBuilder = new AdParam.Builder();
        // Registers a bidding entry keyed by the slot id so the price can be read after loading.
        takBuilder.addBiddingParamMap(slotId, new BiddingParam());
        adParam = takBuilder.build();
        // Play the ad muted.
        VideoConfiguration.Builder builder = new VideoConfiguration.Builder();
        // Videos start muted; the value 0 passed to setAutoPlayNetwork is used as given.
        builder.setAutoPlayNetwork(0).setStartMuted(true);
        VideoConfiguration configuration = builder.build();
        interstitialAd.setVideoConfiguration(configuration);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("ttttt", "ttttt  load interaction onAdLoaded : ");
                // The price is only logged; it does not affect whether the ad is shown.
                BiddingInfo biddingInfo = interstitialAd.getBiddingInfo();
                if (null != biddingInfo) {
                    Log.e(TAG, "ttttt  load interaction onAdLoaded getPrice:" + biddingInfo.getPrice());
                }
                // Show only if still loaded; otherwise report close, so adCallBack must be
                // non-null here.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // The context must be an Activity or this cast throws.
                    interstitialAd.show((Activity) mContext);
                } else {
                    adCallBack.onClose();
                }

            }
            /**
             * Called when an ad fails to be loaded.
             * @param errorCode Error code.
             */
            public void onAdFailed(int errorCode) {
                Log.i("ttttt", "ttttt  load interaction ad onAdFailed : " + errorCode);
                // Failure falls back to the CSJ interstitial without the throttle, else closes.
                if (MApp.getInstance().isCanHAd(true)) {
                    ADCallBackUtils.loadCSJInteractionCSJAd(mContext, cid, kid, adCallBack, false);
                } else {
                    adCallBack.onClose();
                }
            }

            /**
             * Called when the current ad is closed.
             * <p>
             * After a user taps an ad, an Intent is invoked to redirect the user to another page. When the user exits the
             * Intent, this API is called, indicating that the ad is closed.
             */
            public void onAdClosed() {
                // Unlike the Honor path there is no null check, so a null adCallBack throws here.
                adCallBack.onClose();
            }

            /**
             * Called when an ad is clicked.
             */
            public void onAdClicked() {
                if (MApp.getInstance().isCanAd(true) && UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                    AdUtils.openAd2();
                }
            }

            /**
             * Called when an ad leaves an app.
             * This API fires after the method is called when the user taps the ad.
             */
            public void onAdLeave() {
            }

            /**
             * Called when an ad is opened.
             * This API fires only when the user taps the ad and the ad opens when the user exits the Intent.
             */
            public void onAdOpened() {
            }
        });
        interstitialAd.loadAd(adParam);
        Log.i("ttttt", "ttttt  load interaction onAdLoaded1 : ");
    }
    /**
     * Shows a Huawei banner in flAd, with the same five-minute window on lastInfoShow when
     * isCheckTime is set.
     */
    public static void showInfoHuaWeiAD(final Context mContext,final FrameLayout flAd, boolean isCheckTime,boolean isAd) {
        if (!isAd) {
            return;
        }
        if (isCheckTime) {
            long currentTime = System.currentTimeMillis();
            if (lastInfoShow >0 && currentTime - lastInfoShow < 300000) {
                return;
            }
            lastInfoShow = currentTime;
        }

        BannerView bannerView = new BannerView(mContext);
        // The banner id is the fixed literal shown here, not a parameter.
        bannerView.setAdId("YOUR_HUAWEI_BANNER_AD_ID");
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                if (MApp.getInstance().isCanAd(true) && UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                    AdUtils.openAd2();
                }
            }

            /**
             * Called when an ad fails to be loaded.
             * @param errorCode Error code.
             */
            public void onAdFailed(int errorCode) {
                Log.i("ttttt", "ttttt  load showInfoHuaWeiAD ad onAdFailed : " + errorCode);
                if (MApp.getInstance().isCanHAd(true)) {
                    // Fallback to the CSJ feed ad with its own throttle turned off.
                    ADCallBackUtils.showInfoCSJAD(mContext, flAd, false, isAd);
                }
            }

            /**
             * Called when the current ad is closed.
             * <p>
             * After a user taps an ad, an Intent is invoked to redirect the user to another page. When the user exits the
             * Intent, this API is called, indicating that the ad is closed.
             */
            public void onAdClosed() {
            }

            /**
             * Called when an ad leaves an app.
             * This API fires after the method is called when the user taps the ad.
             */
            public void onAdLeave() {
            }

            /**
             * Called when an ad is opened.
             * This API fires only when the user taps the ad and the ad opens when the user exits the Intent.
             */
            public void onAdOpened() {
            }

            /**
             * Called when an ad is loaded.
             */
            public void onAdLoaded() {
            }

        });

        // The banner is added right away, before it finishes loading, replacing any old views.
        bannerView.loadAd(new AdParam.Builder().build());
        flAd.removeAllViews();
        flAd.addView(bannerView);
    }
}
