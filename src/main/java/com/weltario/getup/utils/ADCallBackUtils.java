/*
 * Chooses and shows ads from several ad SDKs in a fallback order, for interstitial, full-screen
 * video and in-layout feed or banner slots. Each public entry point first checks switches on MApp
 * and, for some slots, a five-minute cooldown kept in static timestamps. It then starts a load
 * whose failure callback calls the next network: Huawei, then the TT-based managers, then Ks, then
 * GDTAdUtils. Static counters rotate requests between networks, and static manager fields hold one
 * live loader per slot, destroying the old one first. The interstitial and full-screen paths cast
 * their Context to Activity and tell the caller that an ad has finished through
 * ADCallBack.onClose.
 */
package com.weltario.getup.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.banner.BannerView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.galbetec.AdHelper2;
import com.weltario.getup.MApp;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.config.manager.AdFeedManager;
import com.weltario.getup.config.manager.AdInterstitialFullManager;
import com.weltario.getup.config.manager.GDTAdUtils;

import display.DpConverter;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All state is static, so every caller in the process shares the same cooldown timestamps,
 * rotation counters and live loaders.
 */
public class ADCallBackUtils {

    /**
     * Live TT loader for the interstitial slot; each call to loadCSJInteractionCSJAd destroys it
     * and replaces it.
     */
    public static AdInterstitialFullManager mAdInterstitialFullManager;
    /**
     * Plays the same role for loadCSJInteractionCSJAdFull. It is a separate field, so a
     * full-screen load does not destroy a pending interstitial loader, and the reverse.
     */
    public static AdInterstitialFullManager mAdInterstitialFullManagerFull;
    public static AdInterstitialFullManager mAdInterstitialFullManagerYLH;
    /**
     * The Huawei interstitial being loaded. It lives in a field because its listener reads it back
     * in onAdLoaded to query bidding info and to show it.
     */
    private static InterstitialAd interstitialAd;

    public static final String TAG = "ADCallBackUtils";

    /**
     * Disposables handed to AdCommonBizUtils.uploadRegister and uploadPay when an impression's
     * eCPM reaches the threshold. Both TT full-screen listeners share this list.
     */
    public static ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    public static int number = 0;

    /**
     * Wall-clock millis of the last interstitial that passed the five-minute cooldown. A value of
     * 0 means none yet, which lets the first request through. Both loadCSJInteractionCSJAd and
     * loadCSJInteractionHuaWeiAd read and write it.
     */
    public static long lastInterstitialShow = 0;
    /**
     * Cooldown timestamp for the feed and banner slots. It is checked only when isSplash is true.
     */
    public static long lastInfoShow = 0;
    /**
     * Feed rotation counter: even values pick the TT feed, odd values pick the Ks feed.
     */
    public static long infoShowNumber =  0;
    /**
     * Counts interstitial requests that passed the gates in loadCSJInteractionCSJAd; every third
     * one goes to Ks instead of TT.
     */
    public static long interstitialShowNumber = 0;
    public static long interstitialFullsShowNumber = 0;

    /**
     * 穿山甲插屏广告，每第三次或加载失败时改用磁力金牛
     * @param mContext 上下文
     * @param cid 穿山甲广告id
     * @param kid 磁力金牛广告id
     * @param adCallBack 广告回调函数
     * @param isAd 是否限制五分钟内只展示一次
     */
    public static void loadCSJInteractionCSJAd(final Context mContext,String cid, final long kid,final ADCallBack adCallBack,boolean isAd){
        // isCanAd(true) and isCanHAd(true) are app-wide switches on MApp. If either one is off,
        // the method returns without calling adCallBack, so a caller waiting for onClose gets no
        // notice.
        if (!MApp.getInstance().isCanAd(true)) {
            return;
        }

        if (!MApp.getInstance().isCanHAd(true)){
            return;
        }
        // With isAd true, a request within 300,000 ms (five minutes) of the last accepted one is
        // dropped. Example: last at 1,000,000 and now 1,200,000 gives a gap of 200,000, which is
        // under 300,000, so it returns. At 1,400,000 the gap is 400,000, so the timestamp is
        // updated and the load goes ahead. The timestamp is set before loading, so a load that
        // later fails still starts the cooldown.
        if (isAd){
            long nowTime = System.currentTimeMillis();
            if (lastInterstitialShow != 0){
                long cTime = 5 * 60 * 1000;
                long minusTime = nowTime - lastInterstitialShow;
                if (minusTime < cTime){
                    return;
                }
            }
            lastInterstitialShow = nowTime;
        }

        // Pre-increment, so the counter is 1 on the first accepted call. Calls 1 and 2 load TT,
        // call 3 goes to Ks, then calls 4 and 5 load TT and call 6 goes to Ks. Requests rejected
        // by the gates above are not counted.
        if ((++interstitialShowNumber) % 3L == 0){
            loadKSInteractionAd(mContext,kid,adCallBack);
            return;
        }

        // The previous loader is destroyed before being replaced, so at most one TT interstitial
        // loader is held at a time.
        if (mAdInterstitialFullManager != null) {
            mAdInterstitialFullManager.destroy();
            mAdInterstitialFullManager = null;
        }
        // The Context is cast to Activity here and again when showing, so passing a non-Activity
        // Context throws ClassCastException. This slot passes null as the manager's extra
        // interaction listener.
        mAdInterstitialFullManager = new AdInterstitialFullManager(((Activity)mContext), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "load interaction ad error : " +i + ", " + s);
                // A TT load error moves down the chain to the Ks interstitial, which in turn falls
                // back to GDT.
                loadKSInteractionAd(mContext,kid,adCallBack);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.e(TAG, "load interaction ad success ! ");
                // The listener is attached before showFullScreenVideoAd, so this ad's show, click
                // and close events reach it.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "onAdShow");
                        if (ttFullScreenVideoAd != null) {
                            // Impression-time mediation data. Each level may be null, so the chain
                            // is checked step by step, and nothing is recorded when any level is
                            // missing.
                            MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
                            if (mediationManager != null) {
                                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                                if (showEcpm != null) {
                                    Log.d("tttttmFullVideoAd", "EcpmInfo: \n"
                                            + "SdkName: " + showEcpm.getSdkName() + ",\n"
                                            + "CustomSdkName: " + showEcpm.getCustomSdkName() + ",\n"
                                            + "SlotId: " + showEcpm.getSlotId() + ",\n"
                                            + "Ecpm: " + showEcpm.getEcpm() + ",\n"
                                            + "ReqBiddingType: " + showEcpm.getReqBiddingType() + ",\n"
                                            + "ErrorMsg: " + showEcpm.getErrorMsg() + ",\n"
                                            + "RequestId: " + showEcpm.getRequestId() + ",\n"
                                            + "RitType: " + showEcpm.getRitType() + ",\n"
                                            + "AbTestId: " + showEcpm.getAbTestId() + ",\n"
                                            + "ScenarioId: " + showEcpm.getScenarioId() + ",\n"
                                            + "SegmentId: " + showEcpm.getSegmentId() + ",\n"
                                            + "Channel: " + showEcpm.getChannel() + ",\n"
                                            + "SubChannel: " + showEcpm.getSubChannel() + ",\n"
                                            + "customData: " + showEcpm.getCustomData());

                                    // getEcpm returns a string. It is rounded to a whole number,
                                    // divided by 100 and rounded again. Example: "1234.5" rounds
                                    // to 1235, 1235 / 100f is 12.35, and that rounds to 12, the
                                    // value stored by setAdECPM2. An empty or null string skips
                                    // the update.
                                    String ecpm = showEcpm.getEcpm();
                                    if (!TextUtils.isEmpty(ecpm)) {
                                        MApp.getInstance().setAdECPM2(Math.round(Math.round(Float.parseFloat(ecpm)) / 100f));
                                        // The threshold is getCustomerMiniAppVersionCode parsed as
                                        // an int. When the stored value is at least that, register
                                        // and pay events are uploaded. A threshold that is null or
                                        // not numeric throws NumberFormatException, which is
                                        // caught and only printed, so nothing is uploaded.
                                        String customerMiniAppVersionCode = MApp.getInstance().getCustomerMiniAppVersionCode();
                                        try{
                                            int i = Integer.parseInt(customerMiniAppVersionCode);
                                            if (MApp.getInstance().getAdECPM2() >= i){
                                                AdCommonBizUtils.uploadRegister(mSubscriptions);
                                                AdCommonBizUtils.uploadPay(mSubscriptions);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "onAdVideoBarClick");
                        // Clicks are forwarded to AdUtils.openAd2, as in the other TT and Ks click
                        // handlers in this class.
                        AdUtils.openAd2();
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "onAdClose");
                        // onClose is the only completion signal the caller gets on this path. It
                        // is null-checked because callers may pass no callback.
                        if (adCallBack != null){
                            adCallBack.onClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "onSkippedVideo");
                    }
                });
                // The ad is shown as soon as it loads rather than being kept for later.
                ttFullScreenVideoAd.showFullScreenVideoAd((Activity)mContext);
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d(TAG, "onFullScreenVideoCached");
            }
        },null);
        mAdInterstitialFullManager.laodAdWithCallback(cid);
    }

    /**
     * Full-screen variant. Unlike the interstitial path it has no cooldown or rotation, and each
     * rejection calls onClose so the caller can carry on. isAd false skips the ad entirely but
     * still reports onClose.
     */
    public static void loadCSJInteractionCSJAdFull(final Context mContext,String cid, final long kid,final ADCallBack adCallBack,boolean isAd){
        if (!isAd){
            if (adCallBack != null){
                adCallBack.onClose();
            }
            return;
        }

        // isCanAd is asked with false here, unlike the true passed by the interstitial and feed
        // paths.
        if (!MApp.getInstance().isCanAd(false)) {
            if (adCallBack != null){
                adCallBack.onClose();
            }
            return;
        }

        if (!MApp.getInstance().isCanHAd(true)){
            if (adCallBack != null){
                adCallBack.onClose();
            }
            return;
        }

        // Uses its own manager field, so a pending interstitial loader is left alone.
        if (mAdInterstitialFullManagerFull != null) {
            mAdInterstitialFullManagerFull.destroy();
            mAdInterstitialFullManagerFull = null;
        }
        // The manager receives a load listener and a second interaction listener whose methods are
        // all empty. The events that matter are handled by the listener attached to the loaded ad
        // in onFullScreenVideoAdLoad.
        mAdInterstitialFullManagerFull = new AdInterstitialFullManager(((Activity)mContext), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "load interaction ad error : " +i + ", " + s);

                // A TT load error falls to the Ks full-screen video, and from there to GDT's
                // full-screen slot.
                requestFullScreenKSAd(mContext,kid,adCallBack);

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.e(TAG, "load interaction ad success ! ");
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "onAdShow");
                        if (ttFullScreenVideoAd != null) {
                            MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
                            if (mediationManager != null) {
                                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                                if (showEcpm != null) {
                                    Log.d("tttttmFullVideoAd", "EcpmInfo: \n"
                                            + "SdkName: " + showEcpm.getSdkName() + ",\n"
                                            + "CustomSdkName: " + showEcpm.getCustomSdkName() + ",\n"
                                            + "SlotId: " + showEcpm.getSlotId() + ",\n"
                                            + "Ecpm: " + showEcpm.getEcpm() + ",\n"
                                            + "ReqBiddingType: " + showEcpm.getReqBiddingType() + ",\n"
                                            + "ErrorMsg: " + showEcpm.getErrorMsg() + ",\n"
                                            + "RequestId: " + showEcpm.getRequestId() + ",\n"
                                            + "RitType: " + showEcpm.getRitType() + ",\n"
                                            + "AbTestId: " + showEcpm.getAbTestId() + ",\n"
                                            + "ScenarioId: " + showEcpm.getScenarioId() + ",\n"
                                            + "SegmentId: " + showEcpm.getSegmentId() + ",\n"
                                            + "Channel: " + showEcpm.getChannel() + ",\n"
                                            + "SubChannel: " + showEcpm.getSubChannel() + ",\n"
                                            + "customData: " + showEcpm.getCustomData());

                                    String ecpm = showEcpm.getEcpm();
                                    if (!TextUtils.isEmpty(ecpm)) {
                                        // Uses the same eCPM rounding and upload threshold as the
                                        // interstitial listener above, so "1234.5" again stores
                                        // 12.
                                        MApp.getInstance().setAdECPM2(Math.round(Math.round(Float.parseFloat(ecpm)) / 100f));
                                        String customerMiniAppVersionCode = MApp.getInstance().getCustomerMiniAppVersionCode();
                                        try{
                                            int i = Integer.parseInt(customerMiniAppVersionCode);
                                            if (MApp.getInstance().getAdECPM2() >= i){
                                                AdCommonBizUtils.uploadRegister(mSubscriptions);
                                                AdCommonBizUtils.uploadPay(mSubscriptions);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "onAdVideoBarClick");
                        AdUtils.openAd2();
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "onAdClose");
                        if (adCallBack != null){
                            adCallBack.onClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ttFullScreenVideoAd.showFullScreenVideoAd((Activity)mContext);
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        },new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
            }
        });
        mAdInterstitialFullManagerFull.laodAdWithCallback(cid);
    }

    /**
     * 插屏华为广告
     * @param mContext 上下文
     * @param wid 华为广告id
     * @param cid 穿山甲广告id
     * @param kid 磁力菌牛广告id
     * @param adCallBack 广告回调函数
     * @param isAd 是否限制五分钟内只展示一次
     */
    public static void loadCSJInteractionHuaWeiAd(Context mContext,String wid, String cid, final long kid,final ADCallBack adCallBack,boolean isAd) {

        // Shares lastInterstitialShow with loadCSJInteractionCSJAd, so an accepted request on
        // either path starts the five-minute window for both. Unlike that method, it checks no
        // MApp switch before loading.
        if (isAd){
            long nowTime = System.currentTimeMillis();
            if (lastInterstitialShow != 0){
                long cTime = 5 * 60 * 1000;
                long minusTime = nowTime - lastInterstitialShow;
                if (minusTime < cTime){
                    return;
                }
            }
            lastInterstitialShow = nowTime;
        }

        if (interstitialAd != null) {
            interstitialAd = null;
        }
        // The listener below reads the static field rather than a local, so it sees whichever
        // InterstitialAd was created most recently.
        interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdId(wid);

        AdParam.Builder adParamBuilder = new AdParam.Builder();
        // An empty BiddingParam is registered under the ad id. The price from getBiddingInfo is
        // only logged in onAdLoaded and plays no part in the decision to show.
        adParamBuilder.addBiddingParamMap(wid, new BiddingParam());


        VideoConfiguration.Builder controller = new VideoConfiguration.Builder();
        controller.setAutoPlayNetwork(0);
        controller.setStartMuted(true);
        // The video configuration makes playback start muted.
        interstitialAd.setVideoConfiguration(controller.build());

        interstitialAd.setAdListener(new com.huawei.hms.ads.AdListener(){
            @Override
            public void onAdLoaded() {
                Log.i("ttttt","ttttt  load interaction onAdLoaded : ");
                BiddingInfo biddingInfo = interstitialAd.getBiddingInfo();
                if (biddingInfo != null) {
                    Log.e(TAG, "ttttt  load interaction onAdLoaded getPrice:" + biddingInfo.getPrice());
                }
                // The ad is shown only if the SDK reports it loaded. Otherwise the caller gets
                // onClose at once, so it is not left waiting.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show(((Activity)mContext));
                } else {
                    // adCallBack is called without a null check throughout this listener, so this
                    // method needs a non-null callback.
                    adCallBack.onClose();
                }
            }


            @Override
            public void onAdFailed(int i) {
                Log.i("ttttt","ttttt  load interaction ad onAdFailed : " + i);

                // On failure the TT path is tried only if isCanHAd(true) allows it. It is called
                // with isAd false, so the cooldown that was just passed is not checked again. That
                // path still runs its own isCanAd check and third-call rotation.
                if (MApp.getInstance().isCanHAd(true)){
                    loadCSJInteractionCSJAd(mContext,cid,kid,adCallBack,false);
                }else{
                    adCallBack.onClose();
                }
            }

            @Override
            public void onAdClosed() {
                adCallBack.onClose();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }
            @Override
            public void onAdLeave() {

            }
        });
        interstitialAd.loadAd(adParamBuilder.build());
        Log.i("ttttt","ttttt  load interaction onAdLoaded1 : " );

    }

    /**
     * 插屏磁力菌牛广告
     */
    private static void loadKSInteractionAd(final Context context,final long kid,final ADCallBack adCallBack){
        // The Ks interstitial scene is built from kid alone. This method serves both as the
        // every-third-call choice and as the TT error fallback.
        KsScene scene = new KsScene.Builder(kid)
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int i, String s) {
                Log.d(TAG,"插屏⼴告onError " + s);
                // A load error falls to the GDT interstitial with the same callback, the last step
                // in this chain.
                GDTAdUtils.loadGDTInteractionAd(context,"GDT_INTERSTITIAL_POS_ID",adCallBack);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ksInterstitialAds) {
                Log.d(TAG,"插屏⼴告请求填充个数 onInterstitialAdLoad ");
                // Only the first returned ad is used. With a null or empty list, or a null first
                // entry, nothing is shown and adCallBack is not called.
                if (ksInterstitialAds!=null&&ksInterstitialAds.size()>0){
                    KsInterstitialAd mKsInterstitialAd=ksInterstitialAds.get(0);
                    if (mKsInterstitialAd!=null){
                        mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                            /**
                             * 插屏⼴告展示结束
                             */
                            @Override
                            public void onAdClosed() {
                                Log.d(TAG,"用户点击插屏关闭按钮");
                                if (adCallBack != null){
                                    adCallBack.onClose();
                                }
                            }

                            /**
                             * 插屏⼴告曝光时调⽤
                             */
                            @Override
                            public void onAdShow() {
                                Log.d(TAG,"插屏广告曝光");
                            }

                            /**
                             * 点击插屏⼴告会回调
                             */
                            @Override
                            public void onAdClicked() {
                                AdUtils.openAd2();
                                Log.d(TAG,"插屏广告点击");
                            }

                            /**
                             * 插屏⼴告播放出错，改用广点通插屏
                             * @param what ⼴告播放出错的类型
                             * @param extra ⼴告播放出错的类型
                             */
                            @Override
                            public void onVideoPlayError(int what, int extra) {
                                Log.d(TAG,"插屏广告播放出错");
                                // A play error also starts a GDT interstitial load that reports to
                                // the same callback.
                                GDTAdUtils.loadGDTInteractionAd(context,"GDT_INTERSTITIAL_POS_ID",adCallBack);
                            }

                            /**
                             * 插屏⼴告播放开始
                             */
                            @Override
                            public void onVideoPlayStart() {
                                Log.d(TAG,"插屏广告播放开始");
                            }

                            /**
                             * 插屏⼴告播放结束
                             */
                            @Override
                            public void onVideoPlayEnd() {
                                Log.d(TAG,"插屏广告播放完成");
                            }

                            /**
                             * 插屏⼴告播放跳过
                             */
                            @Override
                            public void onSkippedAd() {
                                Log.d(TAG,"插屏广告播放跳过");
                            }

                            /**
                             * 插屏⼴告页关闭
                             */
                            @Override
                            public void onPageDismiss() {
                                Log.i(TAG, "插屏广告关闭");
                                Log.d(TAG,"插屏广告关闭");
                            }
                        });
                        // Sound is on for the Ks video, unlike the Huawei interstitial, which
                        // starts muted.
                        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                                .videoSoundEnable(true)
                                .build();
                        mKsInterstitialAd.showInterstitialAd((Activity)context, videoPlayConfig);
                    }
                }
            }

            @Override
            public void onRequestResult(int requestResult) {
                // Only logs the fill count; showing is driven by onInterstitialAdLoad.
                Log.d(TAG,"插屏⼴告请求填充个数 " + requestResult);
            }
        });

    }

    /**
     * 全屏视频广告
     * @param context 上下文
     */
    public static void requestFullScreenKSAd(final Context context,final long kid,final ADCallBack adCallBack){
        // Ks full-screen video for slot kid, reached from the TT full-screen error path.
        KsScene scene = new KsScene.Builder(kid) .build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                Log.d(TAG,"全屏视频⼴告请求失败" + i + s);
                // Each failure branch in this method hands over to
                // GDTAdUtils.loadGDTFullInteractionAd with the same callback: load error, empty
                // list, ad not enabled, and play error.
                GDTAdUtils.loadGDTFullInteractionAd(context,"GDT_FULL_SCREEN_POS_ID",adCallBack);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {

                if (list!=null&&list.size()>0){
                    KsFullScreenVideoAd mKsFullScreenVideoAd=list.get(0);
                    // isAdEnable must be true before showing; a disabled ad goes to the GDT
                    // fallback, just like an empty result.
                    if (mKsFullScreenVideoAd!=null&&mKsFullScreenVideoAd.isAdEnable()){
                        mKsFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                        @Override
                        public void onPageDismiss() {
                            Log.d(TAG,"全屏视频⼴告关闭");
                            // Here onPageDismiss, not a close event, reports completion to the
                            // caller.
                            if (adCallBack != null){
                                adCallBack.onClose();
                            }
                        }

                            /**
                             * 全屏⼴告播放开始
                             */
                            @Override
                            public void onVideoPlayStart() {
                                Log.d(TAG,"全屏视频⼴告播放开始");
                                // At play start, today's date is formatted as year-month-day in
                                // the device's default locale and time zone and saved through
                                // setLoginIndex.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                UserDataCacheManager.getInstance().setLoginIndex(simpleDateFormat.format(new Date()));
                        }

                            /**
                             * 全屏⼴告播放结束
                             */
                            @Override
                            public void onVideoPlayEnd() {
                                Log.d(TAG,"全屏视频⼴告播放完成");
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.d(TAG,"全屏视频⼴告播放跳过");
                            }

                            /**
                         * 全屏⼴告播放出错
                         * @param what ⼴告视频播放出错的信息
                         * @param extra ⼴告视频播放出错的信息
                         */
                            @Override
                            public void onVideoPlayError(int what, int extra) {
                                Log.d(TAG,"全屏视频⼴告播放出错");
                                GDTAdUtils.loadGDTFullInteractionAd(context,"GDT_FULL_SCREEN_POS_ID",adCallBack);
                        }

                            /**
                             * 全屏⼴告被点击
                             */
                            @Override
                            public void onAdClicked() {
                                AdUtils.openAd2();
                                Log.d(TAG,"全屏视频⼴告点击");
                            }
                        });
                        //展示⼴告
                        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                                .videoSoundEnable(true)
                                .build();
                        // The Context is cast to Activity for showing, so callers must pass an
                        // Activity.
                        mKsFullScreenVideoAd.showFullScreenVideoAd((Activity) context, videoPlayConfig);
                        } else {
                        GDTAdUtils.loadGDTFullInteractionAd(context,"GDT_FULL_SCREEN_POS_ID",adCallBack);
                        Log.d(TAG,"暂⽆可⽤全屏视频⼴告，请等待缓存加载或者重新刷新");
                    }
                } else  {
                    GDTAdUtils.loadGDTFullInteractionAd(context,"GDT_FULL_SCREEN_POS_ID",adCallBack);
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                // Only logs; loading and showing happen in onFullScreenVideoAdLoad.
                Log.d(TAG,"全屏视频⼴告数据请求成功");
            }

        });
    }

    /**
     *  信息流磁力菌牛广告
     */
    public static void requestKSAd(final Context context, final FrameLayout flAd){
        // Feed ads for a fixed scene id. adNum asks for three, but only the first returned ad is
        // rendered.
        KsScene scene = new KsScene.Builder(11812000092L)
                .adNum(3) //请求⼴告的数量
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int i, String s) {
                Log.e("ADCallBackUtils", "load feed ks ad error : " +i + ", " + s);
                // A load error hands the same container to the GDT feed loader.
                GDTAdUtils.loadGDTINFOAd(context,flAd,"GDT_FEED_POS_ID");
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // A null or empty result leaves the container as it was, with no fallback.
                if (list == null || list.isEmpty()) {
                } else {
                    KsFeedAd ksFeedAd = list.get(0);
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdUtils.openAd2();
                            Log.d("ADCallBackUtils","告点击回调");
                        }

                        @Override
                        public void onDislikeClicked() {
                            // Dislike removes the ad view and sets the container to GONE, so it
                            // takes no layout space.
                            flAd.removeAllViews();
                            flAd.setVisibility(View.GONE);
                            Log.d("ADCallBackUtils","告不喜欢回调");
                        }

                        @Override
                        public void onAdShow() {
                            Log.d("ADCallBackUtils","告曝光回调");
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            Log.d("ADCallBackUtils","告展示下载合规弹窗");
                        }

                        /**
                         * ⼴告关闭下载合规弹窗
                         */
                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            Log.d("ADCallBackUtils","告关闭下载合规弹窗");

                        }
                    });
// 要先调⽤render渲染⼴告UI
                    ksFeedAd.render(new KsFeedAd.AdRenderListener() {
                        @Override
                        public void onAdRenderSuccess(View root) {
// 渲染成功后获取信息流⼴告视图，添加到容器中
                            View feedView = ksFeedAd.getFeedView(context);
// 获取成功
                            if (feedView != null) {
// 不能重复添加 View ，先移除，然后添加
                                flAd.removeAllViews();
                                // The view is attached only after render reports success. A null
                                // feed view leaves the container unchanged.
                                flAd.addView(feedView);
                            }
                        }

                        // A render failure is ignored, with no fallback.
                        @Override
                        public void onAdRenderFailed(int code, String msg) {}
                    });
                }
            }
        });
    }

    /**
     * Feed slot. It returns at once when isAd is false or isCanAd(true) is off. isSplash turns on
     * the five-minute cooldown in lastInfoShow, which showInfoHuaWeiAD shares.
     */
    public static void showInfoCSJAD(Context mContext,FrameLayout flAd,boolean isSplash,boolean isAd){
        if (!isAd){
            return;
        }

        if (!MApp.getInstance().isCanAd(true)){
            return;
        }

        if (isSplash){
            long nowTime = System.currentTimeMillis();
            if (lastInfoShow > 0L){
                long cTime = 5 * 60 * 1000;
                long minusTime = nowTime - lastInfoShow;
                if (minusTime < cTime){
                    return;
                }
            }
            lastInfoShow = nowTime;
        }

        // Alternates networks by parity: with infoShowNumber at 0 the TT feed is loaded, at 1 the
        // Ks feed, at 2 TT again. The counter rises after dispatch on every call that gets past
        // the gates, whatever the load's outcome.
        if (infoShowNumber % 2 == 0){
            AdFeedManager mAdFeedManager = new AdFeedManager(((Activity)mContext), new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.i("ADCallBackUtils", "ddddd" + i + s);
                    // Both a TT load error and a TT render failure fall back to the Ks feed in the
                    // same container. onFeedAdLoad and onRenderSuccess do nothing here.
                    ADCallBackUtils.requestKSAd(mContext,flAd);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> list) {
                }
            }, new MediationExpressRenderListener() {

                @Override
                public void onAdClick() {
                   AdUtils.openAd2();
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    ADCallBackUtils.requestKSAd(mContext,flAd);
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1, boolean b) {
                }
            });
            // Ad width is the screen width in dp minus 20, and height is that width divided by
            // 2.4, truncated. Example: if pxToDp gives 360, the width is 340 and the height 340 /
            // 2.4 = 141.67, which becomes 141.
            int widthDp = (int) DpConverter.pxToDp(AdHelper2.getScreenWidth(mContext)) - 20;
            mAdFeedManager.loadAd("CSJ_FEED_AD_ID",flAd,widthDp, (int) (widthDp / 2.4));
        }else{
            requestKSAd(mContext, flAd);
        }
        infoShowNumber ++;
    }

    /**
     * Banner slot backed by a Huawei BannerView. No MApp switch is checked before loading; the
     * isSplash cooldown works as in showInfoCSJAD.
     */
    public static void showInfoHuaWeiAD(Context mContext,FrameLayout flAd,boolean isSplash,boolean isAd){
        if (!isAd){
            return;
        }

        if (isSplash){
            long nowTime = System.currentTimeMillis();
            if (lastInfoShow > 0L){
                long cTime = 5 * 60 * 1000;
                long minusTime = nowTime - lastInfoShow;
                if (minusTime < cTime){
                    return;
                }
            }
            lastInfoShow = nowTime;
        }

        BannerView bannerView = new BannerView(mContext);
        bannerView.setAdId("HUAWEI_BANNER_AD_ID");
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailed(int errorCode) {
                Log.i("ttttt","ttttt  load showInfoHuaWeiAD ad onAdFailed : " + errorCode);
                // On failure, if isCanHAd(true) allows it, the feed path is tried with isSplash
                // false, so the cooldown just passed is not applied again. isAd is always true at
                // this point because false returned early.
                if (MApp.getInstance().isCanHAd(true)) {
                    showInfoCSJAD(mContext,flAd, false,isAd);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeave() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
        // The banner is attached right after loadAd, before any load result, replacing whatever
        // the container held. A Ks fallback later removes it before adding its own view.
        flAd.removeAllViews();
        flAd.addView(bannerView);
    }
}
