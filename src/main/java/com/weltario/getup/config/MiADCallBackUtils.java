/*
 * Requests Xiaomi Mimo SDK interstitial and banner ads and shows them as soon as they load. Each
 * is held in a public static field, and the previous instance is destroyed before a new request.
 * Each loader can limit itself to one request per 300,000 ms using a static timestamp that is set
 * before the request. When a load fails and MApp's isCanHAd allows it, the request falls back to
 * ADCallBackUtils; a failed interstitial otherwise reports a close. Showing casts the context to
 * Activity, so callers must pass an Activity.
 */
package com.weltario.getup.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ADParams;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.AdUtils;

import display.DpConverter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MiADCallBackUtils {
    public static final String TAG = "ADCallBackUtils";

    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    public static int number = 0;

    /**
     * Replaced on every interstitial request. Because the field is public and static, other
     * classes can reach it as well.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Replaced on every banner request, and destroyed by destroy() or before the next banner load.
     */
    public static BannerAd bannerAd;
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
        // The fields keep their references after destroy. The next load destroys the same object
        // again before replacing it.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


    /**
     * 加载插屏广告
     */
    public static void loadMiInteractionAd(final Context mContext, final String slotId, final String cid, final long kid, final ADCallBack adCallBack, boolean isCheckTime) {
        if (isCheckTime) {
            // 限制插屏广告的展示频率（5分钟一次）
            long currentTime = System.currentTimeMillis();
            // Example: last stamp 5,000,000 and now 5,250,000 gives 250,000, below 300,000, so the
            // call returns. Now 5,300,001 passes and re-stamps. A stamp of 0 always passes.
            if (lastInterstitialShow != 0 && (currentTime - lastInterstitialShow) < 300000) {
                return;
            }
            lastInterstitialShow = currentTime;
        }
        // Destroys and clears the previous interstitial, so the listener below only ever works
        // with the new instance.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd();
        ADParams interstitialAdREQ = new ADParams.Builder()
                .setUpId(slotId)
                .build();
        interstitialAd.loadAd(interstitialAdREQ, new InterstitialAd.InterstitialAdLoadListener() {
            //广告请求成功回调
            @Override
            public void onAdRequestSuccess() {
                Log.i(TAG, "tttttt success: onAdRequestSuccess ");
            }

            //广告请求失败回调
            @Override
            public void onAdLoadFailed(int code, String msg) {
                Log.i(TAG, "tttttt success: onAdLoadFailed " + code + msg);
                // On this path adCallBack is called without a null check, so a caller that passes
                // null must not reach it.
                if (MApp.getInstance().isCanHAd(true)) {
                    ADCallBackUtils.loadCSJInteractionCSJAd(mContext, cid, kid, adCallBack, false);
                } else {
                    adCallBack.onClose();
                }
            }

            @Override
            public void onAdLoadSuccess() {
                // Shows the ad as soon as it loads, using the static field.
                interstitialAd.showAd((Activity) mContext, new InterstitialAd.InterstitialAdInteractionListener() {
                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoEnd() {

                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClick() {
                        if (MApp.getInstance().isCanAd(true) && UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                            AdUtils.openAd2();
                        }
                        // Each click sets both ECPM values on MApp to 100, after the openAd2 check
                        // and before the caller is notified.
                        MApp.getInstance().setAdECPM(100);
                        MApp.getInstance().setAdECPM2(100);
                        if (adCallBack != null) {
                            adCallBack.onClick();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (adCallBack != null) {
                            adCallBack.onClose();
                        }
                    }

                    @Override
                    public void onRenderFail(int code, String msg) {

                    }
                });
                Log.i(TAG, "tttttt success: onAdLoadSuccess ");
            }
        });

    }


    public static void showInfoCSJAD(final Context mContext, final String slotId, final String cid, final long kid, final FrameLayout flAd, boolean isCheckTime, boolean isAd) {
        // When isAd is false, the method returns before the throttle, so lastInfoShow is left
        // unchanged.
        if (!isAd) {
            return;
        }
        if (isCheckTime) {
            // 限制信息流广告的展示频率（5分钟一次）
            long currentTime = System.currentTimeMillis();
            // Uses its own 300,000 ms window, separate from the interstitial stamp.
            if (lastInfoShow > 0 && (currentTime - lastInfoShow) < 300000) {
                return;
            }
            lastInfoShow = currentTime;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        bannerAd = new BannerAd();
        ADParams bannerAdREQ = new ADParams.Builder()
                .setUpId(slotId)
                .build();
        bannerAd.loadAd(bannerAdREQ, new BannerAd.BannerLoadListener() {
            //广告请求失败
            @Override
            public void onAdLoadFailed(int code, String msg) {
                Log.i(TAG, "tttttt showInfoCSJAD : onAdLoadFailed " + code + msg);
                // Checks isCanHAd(false), unlike the interstitial fallback's true. The fallback
                // then runs with its time check on and isAd forced to true.
                if (MApp.getInstance().isCanHAd(false)) {
                    ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, true);
                }
            }

            //广告加载成功回调
            @Override
            public void onBannerAdLoadSuccess() {
                Log.i(TAG, "tttttt showInfoCSJAD : onBannerAdLoadSuccess ");
                // Wraps the banner in a new child container with 10 dp of bottom padding, full
                // width (-1) and wrap-content height (-2). flAd is not cleared first, so each
                // successful load adds another container.
                FrameLayout container = new FrameLayout(mContext);
                container.setPadding(0, 0, 0, DpConverter.dpToPx(10.0F));
                flAd.addView(container, new FrameLayout.LayoutParams(-1, -2));
                bannerAd.showAd((Activity) mContext, container, new BannerAd.BannerInteractionListener() {
                    //广告关闭
                    @Override
                    public void onAdDismiss() {
                        Log.i(TAG, "tttttt showInfoCSJAD onAdDismiss  ");
                        // Dismissal removes only this load's container and leaves other views in
                        // flAd untouched.
                        flAd.removeView(container);

                    }

                    //广告点击
                    @Override
                    public void onAdClick() {
                        if (MApp.getInstance().isCanAd(true) && UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                            AdUtils.openAd2();
                        }
                    }

                    //广告驶入区域显示
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "tttttt showInfoCSJAD onAdShow  ");
                    }

                    //广告渲染失败
                    @Override
                    public void onRenderFail(int code, String msg) {
                        Log.i(TAG, "tttttt showInfoCSJAD onRenderFail : onRenderFail " + code + msg);
                        // A render failure triggers the same fallback as a load failure, while the
                        // empty container added above stays in flAd.
                        if (MApp.getInstance().isCanHAd(false)) {
                            ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, true);
                        }
                    }

                    //广告渲染成功
                    @Override
                    public void onRenderSuccess() {
                        Log.i(TAG, "tttttt showInfoCSJAD onRenderSuccess  ");
                    }
                });
            }

        });

    }
}
