/*
 * Requests Honor SDK interstitial and picture-text ads and shows them as soon as they load. The
 * current interstitial sits in a static field, so each new request releases the previous one, and
 * destroy() releases whatever is still held. Each loader can limit itself to one request per
 * 300,000 ms (five minutes) using its own static timestamp, which every caller shares. When a load
 * fails and MApp's isCanHAd allows it, the request falls back to the matching ADCallBackUtils
 * loader. Ad clicks call AdUtils.openAd2 only when MApp allows ads and today's play count is
 * positive.
 */
package com.weltario.getup.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.hihonor.adsdk.interstitial.InterstitialAdLoad;
import com.hihonor.adsdk.picturetextad.PictureTextAdLoad;
import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.AdUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HonorADCallBackUtils {
    public static final String TAG = "HonorADCallBackUtils";

    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    public static int number = 0;

    /**
     * Holds the interstitial most recently delivered to onAdLoaded. The next load, destroy(), a
     * close or a failed impression releases it.
     */
    private static InterstitialExpressAd mInterstitialExpressAd;

    /**
     * Released and cleared by destroy() and at the start of showInfoCSJAD. The picture-text loader
     * below never assigns it.
     */
    private static BannerExpressAd mBannerExpressAd;
    // 记录上次插屏展示时间
    public static long lastInterstitialShow = 0;
    // 记录上次信息流展示时间
    public static long lastInfoShow = 0;
    public static int lastInfoShowNumber = 0;
    public static int lastInterstitialShowNumber = 0;
    /**
     * 释放资源
     */
    public static void destroy() {
        // Each reference is nulled after release, so calling destroy() twice is harmless, and a
        // later load sees no previous ad.
        if (mBannerExpressAd != null) {
            mBannerExpressAd.release();
            mBannerExpressAd = null;
        }

        if (null != mInterstitialExpressAd) {
            mInterstitialExpressAd.release();
            mInterstitialExpressAd = null;
        }
    }


    /**
     * 加载插屏广告
     */
    public static void loadMiInteractionAd(final Context mContext, final String slotId, final String cid, final long kid, final ADCallBack adCallBack, boolean isCheckTime) {
        if (isCheckTime) {
            // 限制插屏广告的展示频率（5分钟一次）
            long currentTime = System.currentTimeMillis();
            // The stamp is set before the request, so failed loads also use up the window.
            // Example: last stamp 1,000,000 and now 1,200,000 gives a difference of 200,000, which
            // is below 300,000, so the call returns. Now 1,300,000 gives exactly 300,000, so the
            // call proceeds and re-stamps. A stamp of 0 means no earlier request, so the first
            // call always passes.
            if (lastInterstitialShow != 0 && (currentTime - lastInterstitialShow) < 300000) {
                return;
            }
            lastInterstitialShow = currentTime;
        }
        // Releases the ad from an earlier call before starting a new request, so only one
        // interstitial is held at a time.
        if (mInterstitialExpressAd != null) {
            mInterstitialExpressAd.release();
            mInterstitialExpressAd = null;
        }
        AdSlot adSlot = new AdSlot.Builder()
                // 广告位ID
                .setSlotId(slotId)
                .build();
        InterstitialAdLoadListener interstitialAdLoadListener = new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialExpressAd interstitialExpressAd) {
                // Stored in the static field so the close and failure callbacks, and destroy(),
                // can release it later. The show call below casts mContext to Activity, so a
                // context that is not an Activity throws.
                mInterstitialExpressAd = interstitialExpressAd;
                mInterstitialExpressAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        Log.i(TAG, " AdListener#onAdClicked");
                        // Both conditions must hold. A zero play count for today skips openAd2
                        // even when ads are allowed, but adCallBack is still notified.
                        if (MApp.getInstance().isCanAd(true) && UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                            AdUtils.openAd2();
                        }
                        if (adCallBack != null) {
                            adCallBack.onClick();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        // 广告曝光
                        Log.i(TAG, " AdListener#onAdImpression");
                    }

                    @Override
                    public void onAdImpressionFailed(int errorCode, String errorMsg) {
                        // 广告曝光失败
                        Log.i(TAG, " AdListener#onAdImpressionFailed#msg:" + errorMsg);
                        // Released here but not nulled. The field stays set until the next load or
                        // destroy() clears it.
                        if (mInterstitialExpressAd != null) {
                            mInterstitialExpressAd.release();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i(TAG, " AdListener#onAdClosed");
                        // The caller's close handler runs before the ad is released, and only when
                        // a callback was supplied.
                        if (adCallBack != null) {
                            adCallBack.onClose();
                        }
                        if (mInterstitialExpressAd != null) {
                            mInterstitialExpressAd.release();
                        }
                    }

                    @Override
                    public void onMiniAppStarted() {
                        Log.i(TAG, " AdListener#onMiniAppStarted");
                    }

                });
                // 展示插屏广告
                mInterstitialExpressAd.show((Activity) mContext);
            }
            @Override
            public void onFailed(String p0, String p1) {
                // 加载广告失败
                Log.i(TAG, " onFailed code" + p0 + p1);
                // On a load failure, fall back to the CSJ interstitial without the time check;
                // otherwise close directly when a callback was given.
                if (MApp.getInstance().isCanHAd(true)) {
                    // Passes cid and kid, which are unused on the Honor path, on to the fallback
                    // loader.
                    ADCallBackUtils.loadCSJInteractionCSJAd(mContext, cid, kid, adCallBack, false);
                } else if (adCallBack != null) {
                    adCallBack.onClose();
                }
            }
        };
        // Starts the asynchronous request. Results arrive only through the listener built above.
        new InterstitialAdLoad.Builder().setInterstitialAdLoadListener(interstitialAdLoadListener).setAdSlot(adSlot).build().loadAd();

    }


    public static void showInfoCSJAD(final Context mContext, final String slotId, final String cid, final long kid, final FrameLayout flAd, boolean isCheckTime,boolean isAd) {
        // When isAd is false, the method returns before the throttle check, so the timestamp is
        // left unchanged.
        if (!isAd) {
            return;
        }
        if (isCheckTime){
            // 限制信息流广告的展示频率（5分钟一次）
            long currentTime = System.currentTimeMillis();
            // Uses the same 300,000 ms window as the interstitial, but on a separate timestamp. A
            // feed request therefore does not block an interstitial request.
            if (lastInfoShow > 0 && (currentTime - lastInfoShow) < 300000) {
                return;
            }
            lastInfoShow = currentTime;
        }

        if (mBannerExpressAd != null) {
            mBannerExpressAd.release();
            mBannerExpressAd = null;
        }
        AdSlot adSlot = new AdSlot.Builder()
                // 广告位ID
                .setSlotId(slotId)
                .build();
        PictureTextAdLoadListener pictureTextAdLoadListener = new PictureTextAdLoadListener() {
            @Override
            public void onFailed(String code, String errorMsg) {
                // 广告加载失败
                Log.i(TAG, "onFailed: code: " + code + ", errorMsg: " + errorMsg);
                // The fallback receives true for its time-check flag and passes isAd through
                // unchanged.
                if (MApp.getInstance().isCanHAd(true)) {
                    ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, isAd);
                }

            }
            @Override
            public void onAdLoaded(List<PictureTextExpressAd> pictureTextExpressAds) {
                // 广告加载成功
                Log.i(TAG, "onAdLoaded, ad load success");
                // Only the first delivered ad is used. An empty list leaves flAd as it was.
                if (pictureTextExpressAds.size() > 0) {
                    PictureTextExpressAd pictureTextExpressAd = pictureTextExpressAds.get(0);
                    pictureTextExpressAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdImpression() {
                            // 广告曝光
                            Log.i(TAG, "AdListener#onAdImpression");
                        }

                        @Override
                        public void onAdClicked() {
                            // 广告被点击
                            if (MApp.getInstance().isCanAd(true) && UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                                AdUtils.openAd2();
                            }
                            Log.i(TAG, "AdListener#onAdClicked");

                        }

                        @Override
                        public void onMiniAppStarted() {
                            Log.i(TAG, "AdListener#onMiniAppStarted");
                        }

                        @Override
                        public void onAdClosed() {
                            Log.i(TAG, "AdListener#onAdClosed");
                        }
                    });
                    pictureTextExpressAd.setDislikeClickListener(new DislikeItemClickListener() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onFeedItemClick(int delDateDays, @Nullable DislikeInfo dislikeInfo, @Nullable View view) {
                            // Choosing a dislike reason clears the whole container, which also
                            // removes the ad view.
                            flAd.removeAllViews();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // Clears any earlier ad view first, so the container holds exactly one ad.
                    flAd.removeAllViews();
                    flAd.addView(pictureTextExpressAd.getExpressAdView());
                }
            }
        };
        new PictureTextAdLoad.Builder().setPictureTextAdLoadListener(pictureTextAdLoadListener).setAdSlot(adSlot).build().loadAd();

    }
}
