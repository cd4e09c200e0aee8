/*
 * Loads and shows interstitial and banner ads through the heytap mobad SDK. Each kind has an
 * optional five-minute gap, replacement of the previous ad, and an asynchronous load that shows
 * the interstitial or places the banner view once it is ready. On coded failures the loaders fall
 * back to ADCallBackUtils. Live instances sit in AtomicReference holders, and each release in the
 * listeners, loaders and destroy() goes through getAndSet(null), so only whoever takes an instance
 * calls destroyAd on it. Exceptions from SDK calls are logged and not passed on.
 */
package com.weltario.getup.config;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.AdUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class OppoADCallBackUtils {
    public static final String TAG = "ADCallBackUtils";
    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    /**
     * 插屏广告（使用 AtomicReference 管理）
     */
    private static final AtomicReference<InterstitialAd> interstitialAdRef = new AtomicReference<>();
    /**
     * Banner广告（使用 AtomicReference 管理）
     */
    private static final AtomicReference<BannerAd> bannerAdRef = new AtomicReference<>();
    public static int number = 0;
    /**
     * 广告展示时间   当前时间 -  lastInterstitialShow  < 广告间隔时间 不允许展示广告      lastInterstitialShow = System.currentTimeMillis()
     */
    public static long lastInterstitialShow = 0;
    /**
     * Banner gap stamp; zero or below lets the next gated banner load through.
     */
    public static long lastInfoShow = 0;
    public static int lastInfoShowNumber = 0;
    public static int lastInterstitialShowNumber = 0;


    /**
     * 销毁广告
     */
    public static void destroy() {
        // 销毁Banner广告
        BannerAd oldBanner = bannerAdRef.getAndSet(null);
        // getAndSet read and cleared the holder in one step, so a concurrent onAdClose finds null
        // and does not destroy this banner again.
        if (oldBanner != null) {
            try {
                oldBanner.destroyAd();
            } catch (Exception e) {
                Log.d(TAG, "destroy bannerAd Exception: " + e.getMessage());
            }
        }
        // 销毁插屏广告
        InterstitialAd oldInterstitial = interstitialAdRef.getAndSet(null);
        // Same single-owner release for the interstitial. A failing destroyAd is logged and
        // swallowed, so destroy() does not throw from here.
        if (oldInterstitial != null) {
            try {
                oldInterstitial.destroyAd();
            } catch (Exception e) {
                Log.d(TAG, "destroy interstitialAd Exception: " + e.getMessage());
            }
        }
    }

    /**
     * 加载插屏广告
     */
    public static void loadOppoInteractionAd(Context mContext, String posIdGroups, String adCloseGroupId, long adCloseInteraction, ADCallBack adCallBack, boolean isLoadNext) {
        //加载下一条广告，并且是 插屏广告走独有的规则
        if (isLoadNext) {
            long timeMillis = System.currentTimeMillis();
            // Worked example: with lastInterstitialShow at 0 the call passes and stamps now. A
            // second call 60000 ms later is under 300000 ms and returns before the old ad is
            // touched, so the current one stays live.
            if ((lastInterstitialShow == 0 || timeMillis - lastInterstitialShow >= 5 * 60 * 1000)) {//如果间隔时间大于等于5分钟
                lastInterstitialShow = timeMillis;
            } else {
                return;
            }
        }
        // 先销毁旧的广告
        InterstitialAd oldAd = interstitialAdRef.getAndSet(null);
        // The old interstitial is released before a new one is created, so the holder has at most
        // one instance between loads.
        if (oldAd != null) {
            try {
                oldAd.destroyAd();
            } catch (Exception e) {
                Log.d(TAG, "destroy old interstitialAd Exception: " + e.getMessage());
            }
        }
        try {
            // The Activity cast and the constructor sit inside the try, so a wrong context type or
            // a constructor failure is logged and leaves the holder null.
            InterstitialAd interstitialAd = new InterstitialAd((Activity) mContext, "4154508");
            // Stored before the listener is attached and loading starts, so onAdReady can read it
            // back from the holder.
            interstitialAdRef.set(interstitialAd);
            interstitialAd.setAdListener(new IInterstitialAdListener() {
                @Override
                public void onAdShow() {
                    //渲染成功后为展示成功回调
                    Log.d(TAG, "interstitialAd onAdShow");
                }

                @Override
                public void onAdClick() {
                    //点击回调
                    Log.d(TAG, "interstitialAd onAdClick");
                    if (MApp.getInstance().isCanAd(true)) {
                        if (UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                            AdUtils.openAd2();
                        }
                    }
                    // A click records a fixed eCPM of 100 in both MApp values, not one derived
                    // from a price.
                    MApp.getInstance().setAdECPM(100);
                    MApp.getInstance().setAdECPM2(100);
                    if (adCallBack != null) {
                        adCallBack.onClick();
                    }
                }

                @Override
                public void onAdClose() {
                    //关闭转态回调
                    Log.d(TAG, "interstitialAd onAdClose");
                    // The closed ad is released before onClose reaches the caller, so a later
                    // destroy() or load finds the holder empty.
                    InterstitialAd oldAd = interstitialAdRef.getAndSet(null);
                    if (oldAd != null) {
                        try {
                            oldAd.destroyAd();
                        } catch (Exception e) {
                            Log.d(TAG, "destroyAd onClose Exception: " + e.getMessage());
                        }
                    }
                    if (adCallBack != null) {
                        adCallBack.onClose();
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    //失败状态回调
                    Log.d(TAG, "interstitialAd onAdFailed");
                    // This failure overload only drops the reference. It gives no fallback and no
                    // onClose, unlike the coded overload below.
                    interstitialAdRef.set(null);
                }

                @Override
                public void onAdReady() {
                    //准备好转态回调
                    Log.d(TAG, "interstitialAd onAdReady");
                    // Reads the holder instead of a captured instance, so nothing is shown if
                    // destroy() or a newer load has cleared it.
                    InterstitialAd ad = interstitialAdRef.get();
                    if (ad != null) {
                        try {
                            ad.showAd();
                        } catch (Exception e) {
                            Log.d(TAG, "showAd Exception: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onAdFailed(int code, String msg) {
                    //失败状态回调 对应不同的状态码
                    Log.d(TAG, "interstitialAd onAdFailed: " + code + "   " + msg);
                    // The reference is dropped without destroyAd. With isCanHAd(true) the close
                    // group id, interval and callback go to ADCallBackUtils with isLoadNext false;
                    // otherwise the caller gets onClose.
                    interstitialAdRef.set(null);
                    if (MApp.getInstance().isCanHAd(true)) {
                        //如果能够走头条广告
                        ADCallBackUtils.loadCSJInteractionCSJAd(mContext, adCloseGroupId, adCloseInteraction, adCallBack, false);
                    } else if (adCallBack != null) {
                        adCallBack.onClose();
                    }
                }
            });
            interstitialAd.loadAd();
        } catch (Exception e) {
            Log.d(TAG, "interstitialAd Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * 加载 banner广告
     *
     * @param mContext   容器窗口
     * @param posIdGroup 广告多组id
     * @param savID      多组id中的一个
     * @param ad         广告位
     * @param isLoadNext 是否要判断间隔
     * @param isCanAd    是否走自己的广告
     */
    public static void showInfoCSJAD(Context mContext, String posIdGroup, String savID, long tt, FrameLayout ad, boolean isLoadNext, boolean isCanAd) {
        // Returns before any gap check or teardown, so the current banner keeps running.
        if (!isCanAd) {
            return;
        }
        if (isLoadNext) {
            long timeMillis = System.currentTimeMillis();
            // Works like the interstitial gate: a call 299999 ms after the stamp returns, while
            // one at 300000 ms loads and restamps.
            if ((lastInfoShow <= 0 || timeMillis - lastInfoShow >= 5 * 60 * 1000)) {//如果间隔时间大于等于5分钟
                lastInfoShow = timeMillis;
            } else {
                return;
            }
        }
        // 先销毁旧的广告
        BannerAd oldAd = bannerAdRef.getAndSet(null);
        // Releasing the previous banner before creating the next keeps one live banner for this
        // class.
        if (oldAd != null) {
            try {
                oldAd.destroyAd();
            } catch (Exception e) {
                Log.d(TAG, "destroy old bannerAd Exception: " + e.getMessage());
            }
        }
        try {
            //创建banner广告实例
            BannerAd bannerAd = new BannerAd((Activity) mContext, "4154510");
            // Published before loading so that onAdReady and onAdClose find this instance in the
            // holder.
            bannerAdRef.set(bannerAd);
            bannerAd.setAdListener(new IBannerAdListener() {
                @Override
                public void onAdFailed(String s) {
                    //失败状态回调
                    Log.d(TAG, "onAdFailed");
                    // This failure overload only clears the holder; the container keeps whatever
                    // view it had and no fallback runs.
                    bannerAdRef.set(null);
                }

                @Override
                public void onAdShow() {
                    //渲染成功后为展示成功回调
                    Log.d(TAG, "onAdShow");
                }

                @Override
                public void onAdReady() {
                    //准备好转态回调
                    Log.d(TAG, "onAdReady");
                    // 调用包含广告的View
                    BannerAd ad1 = bannerAdRef.get();
                    // Null when the banner was released before it became ready, and the container
                    // is then left unchanged. Otherwise, its old views are replaced by the banner
                    // view.
                    if (ad1 != null) {
                        ad.removeAllViews();
                        ad.addView(ad1.getAdView());
                    }

                }

                @Override
                public void onAdClose() {
                    // 关闭广告回调
                    Log.d(TAG, "onAdClose");
                    // Closing releases the banner through the same getAndSet hand-off, so
                    // destroy() or the next load will not destroy it a second time.
                    BannerAd oldAd = bannerAdRef.getAndSet(null);
                    if (oldAd != null) {
                        try {
                            oldAd.destroyAd();
                        } catch (Exception e) {
                            Log.d(TAG, "destroyAd onClose Exception: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onAdFailed(int code, String msg) {
                    //失败状态回调
                    Log.d(TAG, "onAdFailed: " + code + "   " + msg);
                    bannerAdRef.set(null);
                    //如果能够走头条广告 默认为下一个
                    if (MApp.getInstance().isCanHAd(false)) {
                        // The fallback fills the same container through ADCallBackUtils, with
                        // isCanHAd asked with false as on the vivo banner path.
                        ADCallBackUtils.showInfoCSJAD(mContext, ad, true, true);
                    }
                }

                @Override
                public void onAdClick() {
                    //点击回调
                    if (MApp.getInstance().isCanAd(true)) {
                        // A click opens a follow-up ad only when MApp allows ads and
                        // getTodayPlayNumber is above zero; nothing is reported to a caller.
                        if (UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
                            AdUtils.openAd2();
                        }
                    }
                    Log.d(TAG, "onAdClick");
                }
            });
            bannerAd.loadAd();
        } catch (Exception e) {
            // Creation and load errors are logged and swallowed, so callers of showInfoCSJAD never
            // see them.
            Log.d(TAG, "bannerAd Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }


}
