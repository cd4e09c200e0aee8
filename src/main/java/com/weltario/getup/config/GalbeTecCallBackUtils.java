/*
 * Loads and shows vivo interstitial and banner ads, holding the current instance of each in static
 * fields that every call shares. Each loader can first apply a five-minute gap through its own
 * timestamp. It then drops the previous ad, builds AdParams from the given position id and starts
 * an asynchronous load whose listener shows the ad once it is ready. When a load fails and
 * MApp.isCanHAd allows it, control passes to the matching loader in ADCallBackUtils. Both loaders
 * cast the context, so it must be an Activity.
 */
package com.weltario.getup.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.AdUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class GalbeTecCallBackUtils {
    public static final String TAG = "GalbeTecCallBackUtils";
    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    /**
     * 插屏广告
     */
    public static UnifiedVivoInterstitialAd interstitialAd;
    /**
     * Banner广告
     */
    public static UnifiedVivoBannerAd bannerAd;
    public static int number = 0;
    /**
     * 广告展示时间   当前时间 -  lastInterstitialShow  < 广告间隔时间 不允许展示广告      lastInterstitialShow = System.currentTimeMillis()
     */
    public static long lastInterstitialShow = 0;
    /**
     * Same gap rule as lastInterstitialShow, but for banners; zero or below lets the next gated
     * banner through.
     */
    public static long lastInfoShow = 0;
    public static int lastInfoShowNumber = 0;
    public static int lastInterstitialShowNumber = 0;

    /**
     * 销毁广告
     */
    public static void destroy() {
        // The banner gets destroy() before its reference is dropped, whereas the interstitial
        // reference is only set to null.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    /**
     * 加载插屏广告
     */
    public static void loadVivoInteractionAd(Context mContext, String posIdGroups, String adCloseGroupId, long adCloseInteraction, ADCallBack adCallBack, boolean isLoadNext) {
        //加载下一条广告，并且是 插屏广告走独有的规则
        if (isLoadNext) {
            long timeMillis = System.currentTimeMillis();
            // Worked example: with lastInterstitialShow at 0 the call passes and stamps now. A
            // call 120000 ms later is below 300000 ms and returns without loading. One 300000 ms
            // or more after the stamp passes. The stamp is taken before loading, so a failed load
            // still starts the wait.
            if ((lastInterstitialShow == 0 || timeMillis - lastInterstitialShow >= 5 * 60 * 1000)) {//如果间隔时间大于等于5分钟
                lastInterstitialShow = timeMillis;
            } else {
                return;
            }
        }
        if (interstitialAd != null) {
            // 重置
            interstitialAd = null;
        }
        AdParams.Builder builder = new AdParams.Builder(posIdGroups)
                .setWxAppid("YOUR_WX_APP_ID");
        AdParams adParams = builder.build();
        // The cast throws ClassCastException if mContext is not an Activity. The listener below
        // reaches the ad through the static field, not a local.
        interstitialAd = new UnifiedVivoInterstitialAd(
                (Activity) mContext,
                adParams,
                new UnifiedVivoInterstitialAdListener() {
                    @Override
                    public void onAdReady() {
                        Log.d(TAG, "onAdReady");
                       // Null when destroy() ran after the load started; the ready ad is then not
                       // shown.
                       if (interstitialAd != null) {
                            interstitialAd.showAd();
                        }
                    }

                    @Override
                    public void onAdClick() {
                        Log.d(TAG, "onAdClick");
                        // A follow-up ad opens only when MApp allows ads and getTodayPlayNumber is
                        // above zero.
                        if (MApp.getInstance().isCanAd(true)) {
                            if (UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                                AdUtils.openAd2();
                            }
                        }
                        if (interstitialAd != null) {
                            // A price of 1550 gives 1550 / 100f = 15.5, which Math.round turns
                            // into 16. A price of zero or below leaves both stored values
                            // untouched.
                            if (interstitialAd.getPrice() > 0) {
                                MApp.getInstance().setAdECPM(Math.round(interstitialAd.getPrice() / 100f));
                                MApp.getInstance().setAdECPM2(Math.round(interstitialAd.getPrice() / 100f));
                            }
                        }
                        if (adCallBack != null) {
                            adCallBack.onClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "onAdClose");
                        if (adCallBack != null) {
                            adCallBack.onClose();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdFailed(VivoAdError galbeTecError) {
                        Log.d(TAG, "onAdFailed: " + galbeTecError.toString());
                        // The fallback passes the close group id, interval and callback to
                        // ADCallBackUtils with isLoadNext false. If the fallback is not allowed,
                        // the caller still gets onClose, the same signal it gets when a shown ad
                        // is closed.
                        if (MApp.getInstance().isCanHAd(true)) {
                            //如果能够走头条广告
                            ADCallBackUtils.loadCSJInteractionCSJAd(mContext, adCloseGroupId, adCloseInteraction, adCallBack, false);
                        } else if (adCallBack != null) {
                            adCallBack.onClose();
                        }
                    }
                }
        );
        // Results arrive asynchronously through the listener above; the media listener set next
        // only logs video events.
        interstitialAd.loadAd();

        interstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {
                Log.d(TAG, "onVideoStart");
            }

            @Override
            public void onVideoPause() {
                Log.d(TAG, "onVideoPause");
            }

            @Override
            public void onVideoPlay() {
                Log.d(TAG, "onVideoPlay");
            }

            @Override
            public void onVideoCompletion() {
                Log.d(TAG, "onVideoCompletion");
            }

            @Override
            public void onVideoError(VivoAdError galbeTecError) {
                Log.d(TAG, "onVideoError: " + galbeTecError.toString());
            }

            @Override
            public void onVideoCached() {
                Log.d(TAG, "onVideoCached");
            }
        });
    }

    /**
     * 加载 banner广告
     *
     * @param mContext   容器窗口
     * @param posIdGroup 广告位id
     * @param savID      多组id中的一个
     * @param ad         广告位
     * @param isLoadNext 是否要判断间隔
     * @param isCanAd    是否走自己的广告
     */
    public static void showInfoCSJAD(Context mContext, String posIdGroup, String savID, long tt, FrameLayout ad, boolean isLoadNext, boolean isCanAd) {
        // With isCanAd false nothing happens: no gap stamp is taken and the current banner stays.
        if (!isCanAd) {
            return;
        }
        if (isLoadNext) {
            long timeMillis = System.currentTimeMillis();
            // Same gate as the interstitial: a call 240000 ms after lastInfoShow returns, while
            // one at 300000 ms or later loads and moves the stamp.
            if ((lastInfoShow <= 0 || timeMillis - lastInfoShow >= 5 * 60 * 1000)) {//如果间隔时间大于等于5分钟
                lastInfoShow = timeMillis;
            } else {
                return;
            }
        }
        // The earlier banner is destroyed first, so this class keeps only one banner instance.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        AdParams.Builder builder = new AdParams.Builder(posIdGroup)
                .setWxAppid("YOUR_WX_APP_ID")
                .setRefreshIntervalSeconds(30);//设置自刷新时间间隔
        AdParams adParams = builder.build();
        bannerAd = new UnifiedVivoBannerAd((Activity) mContext, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(@NonNull View adView) {
                Log.d(TAG, "onAdReady");
                //把广告View添加到容器中展示
                ad.removeAllViews();
                // Clearing the container first means repeated onAdReady calls leave one ad view in
                // it instead of stacking views.
                ad.addView(adView);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError error) {
                Log.d(TAG, "onAdFailed: " + error.toString());
                // isCanHAd is asked with false here, unlike the interstitial path. When it allows,
                // ADCallBackUtils fills the same container, with true for both flags.
                if (MApp.getInstance().isCanHAd(false)) {
                    //如果能够走头条广告 默认为下一个
                    ADCallBackUtils.showInfoCSJAD(mContext, ad, true, true);
                }
            }

            @Override
            public void onAdClick() {
                // Banner clicks follow the same openAd2 rule as interstitial clicks, but they
                // record no eCPM and notify no callback.
                if (MApp.getInstance().isCanAd(true)) {
                    if (UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                        AdUtils.openAd2();
                    }
                }
                Log.d(TAG, "onAdClick");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "onAdClose");
            }
        });
        bannerAd.loadAd();
    }


}
