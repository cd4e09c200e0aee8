/*
 * Runs the launch screen. It refreshes the init config and AES key when the cached key is near
 * expiry, shows a first-run agreement dialog, then runs a chain of full-screen splash ads before
 * moving to the next screen. getConfig leads to showFirstDialog, which leads to
 * loadAdWithCallback. That method waits for ad SDK setup through timers or mSettingConfigCallback,
 * then calls delayLoadAd, whose isLoad flag lets loadAd start only once. The chain falls from
 * loadSplashAdGroMore to requestSplashScreenKSAdOne to requestSplashScreenGDTAdOne on failure, and
 * each ad's end reaches goToMainActivity or toJumpMain, where one-shot flags allow a single
 * navigation. Timers and requests are collected in mSubscriptions and disposed in onDestroy, along
 * with any held ad objects.
 */
package com.weltario.getup.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.splash.SplashAdLoad;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.weltario.getup.MApp;
import com.weltario.getup.activity.user.UninstallConfirmActivity;
import com.weltario.getup.activity.wheel.SpinWheelActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.config.TTAdManagerHolder;
import com.weltario.getup.config.UIUtils;
import com.weltario.getup.config.manager.AdSplashManager;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.resp.InitResp;
import com.weltario.getup.utils.AdCommonBizUtils;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.PermissionTipsDialogView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import presenter.Presenter;
import iview.IView;

/**
 * Has no presenter. Its state is a set of one-shot flags (isJumpMain, isCSJJump, isLoad) and
 * per-loader ad handles. Every timer here delivers on AndroidSchedulers.mainThread(), so the
 * timer-driven steps touch that state on the main thread.
 */
public class SplashActivity extends AbsTemplateActivity {

    /**
     * Host for whichever ad view is showing. Most render paths call removeAllViews before adding
     * their view, so only one ad is attached at a time; the KsSplashScreenAd path adds without
     * clearing.
     */
    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;
    /**
     * Bound progress bar; showpbStep moves it to 2 of 10 when ad loading begins.
     */
    @BindView(R.id.pb_step)
    public ZzHorizontalProgressBar pbStep;
    @BindView(R.id.tv_fuli)
    public TextView tvFuli;

    private final boolean mForceLoadBottom = true;

    @Override
    public IView getIView() {
        return null;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The screen is kept awake for the whole life of this window, so the display does not time
        // out while a splash ad counts down.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        FStatusBarUtil.setTransparentForImageView(this, null);
    }

    /**
     * Every timer and request Disposable is added here so onDestroy can cancel whatever is still
     * pending. The list is also handed to AdCommonBizUtils upload calls.
     */
    public ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    /**
     * Built only on first launch and kept, so a second showFirstDialog call does not create
     * another dialog.
     */
    private PermissionTipsDialogView permissionTipsDialogView;

    @Override
    public void initData() {
        // Startup starts here. getConfig ends in showFirstDialog on every path: key request
        // skipped, succeeded, returned null, or failed.
        getConfig();
    }

    /**
     * Set by toJumpMain before it starts any activity, so later callbacks from any ad path return
     * without navigating twice.
     */
    private boolean isJumpMain = false;
    /**
     * One-shot guard for goToMainActivity only. Paths that call toJumpMain directly do not set it,
     * but isJumpMain still blocks a second navigation.
     */
    private boolean isCSJJump = false;

    /**
     * Chooses the next screen from the launch extras. shortcut_uninstall wins over shortcut_wheel,
     * and otherwise MainActivity opens. For example, an intent with index 2 and no shortcut flags
     * opens MainActivity with index 2, while one with both shortcut flags opens
     * UninstallConfirmActivity.
     */
    private void toJumpMain() {
        if (isJumpMain) {
            return;
        }
        // Marked before any startActivity, so any callback that arrives afterwards stops at the
        // check above.
        isJumpMain = true;
        Intent intent = getIntent();
        boolean uninstall = intent != null && intent.getBooleanExtra("shortcut_uninstall", false);
        if (uninstall) {
            Intent intent1 = new Intent(SplashActivity.this, UninstallConfirmActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        } else {
            boolean wheel = intent != null && intent.getBooleanExtra("shortcut_wheel", false);
            if (wheel) {
                Intent intent1 = new Intent(SplashActivity.this, SpinWheelActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                finish();
            } else {
                // -1 is both the extra's default and the value that means no index, so
                // MainActivity only gets the extra when the launch intent carried a real one.
                int index = -1;
                if (intent != null) {
                    index = intent.getIntExtra("index", -1);
                }

                Intent intent1 = new Intent(SplashActivity.this, MainActivity.class);
                if (index != -1) {
                    intent1.putExtra("index", index);
                }
                startActivity(intent1);
                finish();
            }
        }
    }

    /**
     * Common exit for ad end and fallback paths. isFinish runs first and may close a duplicate
     * launcher copy of this screen, in which case nothing is opened. Then isCSJJump lets only the
     * first caller reach toJumpMain.
     */
    private void goToMainActivity() {
        if (isFinish()) {
            return;
        }
        if (isCSJJump) {
            return;
        }
        isCSJJump = true;
        //跳转到主页面
        toJumpMain();
    }

    /**
     * Last value passed to the SplashAD onADTick callback by requestSplashScreenGDTAdOne. It stays
     * 0 until a tick arrives, and requestSplashScreenGDTAdTwo never writes it.
     */
    private long onADTick = 0;

    /**
     * Last step of the ad chain, reached from the KsLoadManager step's errors. Both no-ad and
     * dismissal navigate, so the chain ends here. The container is cleared before showAd so a view
     * left by an earlier ad is removed.
     */
    public void requestSplashScreenGDTAdOne() {
        SplashAD splashAD = new SplashAD(mContext, "9045582159141795", new SplashADListener() {
            @Override
            public void onADDismissed() {
                // A dismissal whose last tick was above 1000 calls toJumpMain directly, skipping
                // the isFinish and isCSJJump checks; 1000 or less, including no tick at all, takes
                // goToMainActivity. Example: tick 3200 then dismiss gives toJumpMain, tick 800
                // gives goToMainActivity.
                if (onADTick > 1000) {
                    toJumpMain();
                } else {
                    goToMainActivity();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d("ttttt", "全屏视频⼴告请求失败" + adError.getErrorCode() + adError.getErrorMsg());
                goToMainActivity();
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADTick(long l) {
                onADTick = l;
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded(long l) {
            }
        }, 0);
        mSplashContainer.removeAllViews();
        splashAD.showAd(mSplashContainer);
    }

    /**
     * Variant of the SplashAD request whose no-ad and dismiss callbacks both call toJumpMain
     * directly. It keeps no tick value and does no isFinish check.
     */
    public void requestSplashScreenGDTAdTwo() {
        SplashAD splashAD = new SplashAD(mContext, "9045582159141795", new SplashADListener() {
            @Override

            public void onNoAD(AdError adError) {
                Log.d("ttttt", "全屏视频⼴告请求失败" + adError.getErrorCode() + adError.getErrorMsg());
                toJumpMain();
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {
            }

            @Override
            public void onADDismissed() {
                toJumpMain();
            }
        }, 0);
        mSplashContainer.removeAllViews();
        splashAD.showAd(mSplashContainer);
    }

    /**
     * Second step of the chain, reached when the loadSplashAdGroMore load or render fails. A load
     * error or a show error passes on to requestSplashScreenGDTAdOne. The normal end of the ad
     * uses goToMainActivity, while a user skip calls toJumpMain directly.
     */
    public void requestSplashScreenKSAdOne() {
        SplashAdExtraData ext = new SplashAdExtraData();
        // 是否禁⽤摇⼀摇类型的开屏⼴告，默认为false，即允许展⽰摇⼀摇类型的开屏; 若设置为true，则禁⽤
        ext.setDisableShakeStatus(true);
        KsScene scene = new KsScene.Builder(11812000090L) // ⼴告位id
                .build();
        // With no load manager available this step cannot run, so the chain moves on to the
        // SplashAD step at once.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.e("ttttt", "load feed ks ad error : " + i + ", " + s);
                    requestSplashScreenGDTAdOne();
                }

                @Override
                public void onRequestResult(int i) {
                    Log.e("ttttt", "load feed ks ad error :开屏⼴告⼴告请求填充 " + i);
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                    // 获取开屏⼴告视图
                    View splashView = ksSplashScreenAd.getView(mContext, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            // 广告被点击
                        }

                        @Override
                        public void onAdShowError(int i, String s) {
                            // ⼴告展⽰错误
                            requestSplashScreenGDTAdOne();
                        }

                        @Override
                        public void onAdShowEnd() {
                            // 广告展示结束
                            goToMainActivity();
                        }

                        @Override
                        public void onAdShowStart() {
                            // 广告展示开始
                        }

                        @Override
                        public void onSkippedAd() {
                            // 用户跳过广告
                            toJumpMain();
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            //下载合规弹框展⽰
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            //下载合规弹框隐藏
                        }

                        @Override
                        public void onDownloadTipsDialogCancel() {
                            //用户点击下载合规弹框的取消按钮
                        }
                    });
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    splashView.setLayoutParams(layoutParams);
                    mSplashContainer.addView(splashView);
                }
            });
        } else {
            requestSplashScreenGDTAdOne();
        }

    }

    /**
     * One-shot guard for loadAd, never reset. After the first delayLoadAd call, every later call
     * does nothing, whether it comes from the config callback, the 300 ms fallback or a repeated
     * loadAdWithCallback.
     */
    private boolean isLoad = false;

    /**
     * Releases the held ad objects, then disposes every pending timer and request, so no queued
     * timer runs its step against the destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyOppoSplashAd();
        destroyVivoSplashAd();
        destroyHuaweiSplashAd();
        destroyHonorSplashAd();
        //销毁当前界面存在的订阅信息
        if (mSubscriptions != null) {
            for (Disposable disposable : mSubscriptions
            ) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
            // Emptied after disposal so a repeated pass over the list finds nothing left.
            mSubscriptions.clear();
        }
    }

    /**
     * The SplashAdLoad handle is only dropped; no release method is called on it.
     */
    private void destroyHonorSplashAd() {
        if (load != null) {
            load = null;
        }
    }

    /**
     * Shared entry for all timed and callback-driven ad starts. isLoad makes loadAd run on the
     * first call only.
     */
    private void delayLoadAd() {
        if (!isLoad) {
            isLoad = true;
            loadAd();
        }
    }

    /**
     * Ads start with loadSplashAdGroMore only when isCanAd(true) holds at this moment; otherwise
     * startup goes straight to navigation.
     */
    private void loadAd() {
        if (MApp.getInstance().isCanAd(true)) {
            loadSplashAdGroMore();
        } else {
            //初始化完成就跳转主页面
            goToMainActivity();
        }
    }

    /**
     * On first use it shows the agreement dialog and waits for a button; otherwise it starts ad
     * loading at once. Both isReward branches call loadAdWithCallback, so the reward setting does
     * not change the path taken here.
     */
    private void showFirstDialog() {
        if (UserDataCacheManager.getInstance().isFirst()) {
            //第一次使用 弹窗判断
            if (permissionTipsDialogView == null) {
                permissionTipsDialogView = new PermissionTipsDialogView(mContext);
                permissionTipsDialogView.setOnClickSubmitListener(new PermissionTipsDialogView.SubmitListener() {
                    @Override
                    public void onClickSubmit() {
                        // The 150 ms timer delivers on the main thread, where initAllConfig runs
                        // before ad loading starts. Its Disposable goes into mSubscriptions so
                        // onDestroy can cancel it if the activity closes first.
                        mSubscriptions.add(Observable.timer(150, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
                            @Override
                            public void onNext(@NonNull Long aLong) {
                                MApp.getInstance().initAllConfig();
                                boolean isReward = UserDataCacheManager.getInstance().isReward();
                                if (isReward) {
                                    loadAdWithCallback();
                                } else {
                                    loadAdWithCallback();
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));

                    }

                    @Override
                    public void onClickClose() {
                        // Declining shows a notice and ends the activity; no ad or navigation path
                        // runs.
                        Toast.makeText(SplashActivity.this.getApplicationContext(), "阅读并同意协议后才能正常使用", Toast.LENGTH_SHORT).show();
                        SplashActivity.this.finish();
                    }
                });
                // 按弹窗类型配置弹出方式后显示
                PopupInfo popupInfo = new PopupInfo();
                BasePopupView popupView = permissionTipsDialogView;
                if (popupView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    popupInfo.popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    popupInfo.popupType = PopupType.AttachView;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
            }
        } else {

            boolean isReward = UserDataCacheManager.getInstance().isReward();
            if (isReward) {
                loadAdWithCallback();
            } else {
                loadAdWithCallback();
            }
        }
    }

    /**
     * Returns true only when this activity is not its task's root and was started as a plain
     * launcher entry (ACTION_MAIN with CATEGORY_LAUNCHER). It finishes that copy first, so
     * goToMainActivity opens nothing on top of the existing task. Any other launch returns false.
     */
    public boolean isFinish() {
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Holds the loader built by loadSplashAdGroMore; each run of that method replaces it.
     */
    private AdSplashManager mAdSplashManager;
    private AdSplashManager mAdSplashManager2;

    /**
     * First step of the ad chain. The load listener puts the view on screen only after render
     * success, and a load or render failure passes to requestSplashScreenKSAdOne. The ad listener
     * uses the shown eCPM to decide on an activity upload and navigates on close. The slot id is
     * passed to loadSplashAd last.
     */
    private void loadSplashAdGroMore() {
        Log.i("ttttt", "loadSplashAdGroMore");
        mAdSplashManager = new AdSplashManager(this, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.i("ttttt", "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.i("ttttt", "onSplashLoadFail");
                requestSplashScreenKSAdOne();
            }

            //渲染成功
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.i("ttttt", "onSplashRenderSuccess");
                final View view = csjSplashAd.getSplashView();
                // The view is detached from any previous parent first, since Android rejects
                // adding a view that already has a parent to another ViewGroup.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.i("ttttt", "onSplashRenderFail");
                requestSplashScreenKSAdOne();
            }
        }, new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.i("ttttt", "onSplashAdShow");


                // 获取聚合广告的信息

                MediationBaseManager manager = csjSplashAd.getMediationManager();

                if (manager != null) {

                    // 获取广告平台的信息

                    MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();

                    if (ecpmInfo != null) {

                        // 获取ecpm

                        String ecpm = ecpmInfo.getEcpm();



                        if (!TextUtils.isEmpty(ecpm)) {
                            // The eCPM string is rounded to an int, then divided by 100 and
                            // rounded again. For example, "2549.7" gives 2550, then 25.5 rounds to
                            // 26, which setAdECPM stores.
                            int ecpmInt = Math.round(Float.parseFloat(ecpm));
                            MApp.getInstance().setAdECPM((int) Math.round(ecpmInt / 100.0F));
                            // The threshold is parsed from getCustomerVersionCode and stays 100
                            // when that string is not an integer. uploadActive runs only when the
                            // stored value reaches it: ecpm "9999.4" gives 9999, then 99.99 rounds
                            // to 100, which meets the default.
                            String ecpmb = MApp.getInstance().getCustomerVersionCode();
                            int ecpmbInt = 100;
                            try {
                                ecpmbInt = Integer.parseInt(ecpmb);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.d("ttttt", "getAdECPM: " + MApp.getInstance().getAdECPM());
                            Log.d("ttttt", "ecpmb: " + ecpmbInt);
                            if (MApp.getInstance().getAdECPM() >= ecpmbInt) {
                                AdCommonBizUtils.uploadActive(mSubscriptions);
                            }

                        }

                    }

                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.i("ttttt", "onSplashAdClick");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                Log.i("ttttt", "onSplashAdClose" + i);
                // Close type 1 calls toJumpMain directly, skipping the isFinish and isCSJJump
                // checks; every other type goes through goToMainActivity.
                if (i == 1) {
                    toJumpMain();
                } else {
                    goToMainActivity();
                }
            }
        });
        mAdSplashManager.loadSplashAd("102299303");

    }

    private static final String TAG = "ttttt";
    /**
     * Registered by loadAdWithCallback when SDK setup has not finished. Success and failure behave
     * the same: both schedule delayLoadAd after 10 ms on the main thread, so a failed setup still
     * tries to load. isLoad stops this from starting a second load if the 300 ms fallback already
     * did.
     */
    private final TTAdSdk.Callback mSettingConfigCallback = new TTAdSdk.Callback() {
        @Override
        public void success() {
            Log.i(TAG, "mSettingConfigCallback success");
            //config配置加载完成，可以开始请求广告
            mSubscriptions.add(Observable.timer(10, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
                @Override
                public void onNext(@NonNull Long aLong) {
                    //开始请求广告
                    delayLoadAd();
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            }));
        }

        @Override
        public void fail(int code, String msg) {
            //config配置加载失败，建议进行重试，当然也可以直接请求广告，上层开发者自己斟酌。
            Log.e(TAG, "init fail" + code + msg);
            mSubscriptions.add(Observable.timer(10, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
                @Override
                public void onNext(@NonNull Long aLong) {
                    //开始请求广告
                    delayLoadAd();
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            }));
        }
    };

    /**
     * Shows progress and starts two timers. At 100 ms, if ads are allowed, it records next-day
     * activity and either loads at once when setup is done or registers mSettingConfigCallback; if
     * ads are not allowed, it navigates. At 300 ms, if setup is still not done, it loads anyway or
     * navigates, so an unfinished setup does not hold startup past that point.
     */
    private void loadAdWithCallback() {
        showpbStep();
        //判断sdk配置是否完成，强烈建议开屏加载时做这一步判断
        mSubscriptions.add(Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                if (MApp.getInstance().isCanAd(true)) {
                    AdCommonBizUtils.uploadActiveNextDay(mSubscriptions);
                    if (TTAdManagerHolder.isIsInitSuccess()) {
                        Log.e(TAG, "load ad 当前config配置存在，直接加载广告");
                        delayLoadAd();
                    } else {
                        Log.e(TAG, "load ad 当前config配置不存在，正在请求config配置....");
                        //注册初始化监听,设置回调SDK初始化完成的监听事件
                        TTAdManagerHolder.setInitCallback(mSettingConfigCallback);
                    }
                } else {
                    goToMainActivity();
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));

        // When setup finished before 300 ms, this timer does nothing and leaves loading to the 100
        // ms branch or the registered callback.
        mSubscriptions.add(Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                if (!TTAdManagerHolder.isIsInitSuccess()) {
                    if (MApp.getInstance().isCanAd(true)) {
                        delayLoadAd();
                    } else {
                        //初始化完成就跳转主页面
                        goToMainActivity();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Handles coming back from an ad landing page. After a SplashView click, a failed load calls
     * loadAdWithCallback when isCanHAd(true) allows and otherwise navigates, while a successful
     * load navigates. After a SplashAd click, it always navigates. Without either click flag,
     * resuming does nothing here.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isClickHuaWeiAd) {
            if (!huaWeiAdIsSuccess) {
                if (MApp.getInstance().isCanHAd(true)) {
                    loadAdWithCallback();
                } else {
                    //初始化完成就跳转主页面
                    goToMainActivity();
                }
            } else {
                //初始化完成就跳转主页面
                goToMainActivity();
            }
        }
        if (isClickOppoAd) {
            //初始化完成就跳转主页面
            goToMainActivity();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Back and Home key events are consumed and not passed on; every other key goes to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK||keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Requests a new key only once the cached one is within an hour of expiry. On success it
     * stores the configure items, the key, its fetch time, its lifetime and the clock offset, then
     * continues to showFirstDialog either way.
     */
    private void getConfig() {
        // The stored time is in milliseconds and the lifetime in seconds, so one hour (3600 s) is
        // taken off before scaling. Example: lifetime 7200 and key time T allow a new request once
        // now passes T + 3,600,000 ms. With no stored time, the gap is large and a request is
        // made.
        boolean isCanQueryAPI = (System.currentTimeMillis() - UserDataCacheManager.getInstance().getAesKeyTime() > (UserDataCacheManager.getInstance().getAesKeyTimeExpiresInTime() - 3600L) * 1000L);
        if (isCanQueryAPI) {
            Log.i("tttt", "time:" + System.currentTimeMillis());
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().init().subscribe(new Consumer<InitResp>() {
                @Override
                public void accept(InitResp value) throws Exception {
                    Log.i("tttt", "time1:" + System.currentTimeMillis());
                    if (value != null) {

                        if (value.configure != null) {
                            MApp.getInstance().setConfigureItems(value.configure);
                        }

                        MApp.getInstance().setAeskey(value.aesKey);

                        UserDataCacheManager.getInstance().setTempAesKey(value.aesKey);
                        UserDataCacheManager.getInstance().setAesKeyTime(System.currentTimeMillis());
                        //过期剩余时间
                        UserDataCacheManager.getInstance().setAesKeyTimeExpiresInTime(value.expiresIn);

                        //服务器与客户端时间差记录
                        Long currentTime = System.currentTimeMillis() / 1000L;
                        // The offset is the client clock in whole seconds minus the server
                        // timestamp; positive means the client reads later than the server.
                        MApp.getInstance().setDiffTime(currentTime - value.timestamp);
                    }
                    //弹窗
                    showFirstDialog();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    //弹窗
                    showFirstDialog();
                }
            }));
        } else {//弹窗
            showFirstDialog();
        }


    }

    /**
     * Touches the bar only when it is bound and attached to a window, then sets a fixed 2 of 10,
     * i.e. 20%.
     */
    private void showpbStep() {
        if (pbStep != null && pbStep.isAttachedToWindow()) {
            pbStep.setMax(10);
            pbStep.setProgress(2);
        }
    }

    /**
     * SplashAd handle created by loadOppoAd and released in onDestroy.
     */
    private SplashAd mOppoSplashAd;

    /**
     * destroyAd is wrapped so a library exception during onDestroy is logged instead of ending the
     * app. The field is cleared so a second call does nothing.
     */
    private void destroyOppoSplashAd() {
        if (mOppoSplashAd != null) {
            try {
                mOppoSplashAd.destroyAd();
            } catch (Exception e) {
                Log.d("ttttt", "destroyOppoSplashAd Exception: " + e.getMessage());
            }
            mOppoSplashAd = null;
        }
    }

    /**
     * 华为广告是否加载成功
     */
    public boolean huaWeiAdIsSuccess = true;
    /**
     * Set by the SplashView click callback so onResume knows the user is returning from the ad.
     * huaWeiAdIsSuccess above starts true, so with no failed load that return navigates instead of
     * retrying.
     */
    public boolean isClickHuaWeiAd = false;
    /**
     * SplashView created by loadHuaWeiAd; also read by its load callback for bidding info and
     * released in onDestroy.
     */
    private SplashView splashView = null;

    /**
     * SplashAdLoad built by loadHonorAd; onDestroy only clears this reference.
     */
    private SplashAdLoad load = null;

    /**
     * Same pattern as the other release methods: destroyView is wrapped in try/catch, then the
     * field is cleared so repeat calls are no-ops.
     */
    private void destroyHuaweiSplashAd() {
        if (splashView != null) {
            try {
                splashView.destroyView();
            } catch (Exception e) {
                Log.d("ttttt", "destroyOppoSplashAd Exception: " + e.getMessage());
            }
            splashView = null;
        }
    }

    /**
     * Set by the SplashAd click callback; onResume then navigates when the user comes back.
     */
    public boolean isClickOppoAd = false;

    /**
     * After 300 ms, records next-day activity and builds a SplashAd with a 5000 ms fetch timeout
     * and no preload page. A coded failure, a dismissal and a constructor exception share one
     * fallback: loadAdWithCallback when isCanHAd(false) holds, else navigation. The message-only
     * onAdFailed just logs.
     */
    private void loadOppoAd() {
        mSubscriptions.add(Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                AdCommonBizUtils.uploadActiveNextDay(mSubscriptions);
                //设置oppo参数
                try {
                    SplashAdParams splashAdParams = new SplashAdParams.Builder().setFetchTimeout(5000L).setShowPreLoadPage(false).build();
                    mOppoSplashAd = new SplashAd((Activity) mContext, "4154507", new ISplashAdListener() {
                        @Override
                        public void onAdShow(String s) {
                            Log.d("ttttt", "onAdShow");
                        }

                        @Override
                        public void onAdShow() {
                            Log.d("ttttt", "onAdShow");
                        }

                        @Override
                        public void onAdFailed(String s) {
                            Log.d("ttttt", "onAdFailed: " + s);
                        }

                        @Override

                        public void onAdFailed(int i, String s) {
                            Log.d("ttttt", "onAdFailed: " + i + "  " + s);

                            if (MApp.getInstance().isCanHAd(false)) {
                                loadAdWithCallback();
                            } else {
                                goToMainActivity();
                            }
                        }

                        @Override
                        public void onAdDismissed() {
                            Log.d("ttttt", "onAdDismissed");
                            if (MApp.getInstance().isCanHAd(false)) {
                                loadAdWithCallback();
                            } else {
                                goToMainActivity();
                            }
                        }

                        @Override
                        public void onAdClick() {
                            isClickOppoAd = true;
                        }
                    }, splashAdParams);
                } catch (Exception e) {
                    Log.d("ttttt", "Exception: " + e.getMessage());
                    if (MApp.getInstance().isCanHAd(false)) {
                        loadAdWithCallback();
                    } else {
                        goToMainActivity();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * After 100 ms, records next-day activity and loads a SplashView with a slogan image. The view
     * is attached only after onAdLoaded; navigation or a retry happens on dismissal or, after a
     * click, in onResume.
     */
    private void loadHuaWeiAd() {
        mSubscriptions.add(Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                AdCommonBizUtils.uploadActiveNextDay(mSubscriptions);
                splashView = new SplashView(mContext);
                splashView.setSloganResId(R.mipmap.huawei_splash_slogan);
                AdParam.Builder builder = new AdParam.Builder();

                /*-------bidding开始--------*/

                BiddingParam param = new BiddingParam();
                // The bidding entry is keyed by the same slot id the load call below uses.
                builder.addBiddingParamMap("s94yd2aik5", param);
                /*-------bidding结束---------*/

                SplashView.SplashAdLoadListener listener = new SplashView.SplashAdLoadListener() {
                    @Override
                    public void onAdLoaded() { // 代表广告已加载成功。
                        Log.e(TAG, "hua onAdLoaded");
                        /*-------bidding开始--------*/

                        BiddingInfo info = splashView.getBiddingInfo();

                        if (info != null) {
                            Log.e(TAG, "hua onAdLoaded getPrice:" + info.getPrice());
                        }

                        /*-------bidding结束---------*/
                        huaWeiAdIsSuccess = true;
                        UIUtils.removeFromParent(splashView);
                        mSplashContainer.removeAllViews();
                        mSplashContainer.addView(splashView);
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e(TAG, "hua onAdFailedToLoad" + errorCode);
                        huaWeiAdIsSuccess = false;
                    }

                    @Override
                    public void onAdDismissed() {
                        Log.e(TAG, "hua onAdDismissed");
                        // After a failed load, dismissal calls loadAdWithCallback when
                        // isCanHAd(true) allows; after a successful load, or with no load result,
                        // it navigates.
                        if (!huaWeiAdIsSuccess) {
                            if (MApp.getInstance().isCanHAd(true)) {
                                loadAdWithCallback();
                            } else {
                                //初始化完成就跳转主页面
                                goToMainActivity();
                            }
                        } else {
                            //初始化完成就跳转主页面
                            goToMainActivity();
                        }
                    }
                };
                splashView.setAdDisplayListener(new SplashAdDisplayListener() {
                    @Override
                    public void onAdShowed() {
                    }

                    @Override
                    public void onAdClick() {
                        isClickHuaWeiAd = true;
                    }
                });
                // Portrait is locked on this activity before the SplashView load starts.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                splashView.setAudioFocusType(1);

                splashView.load("s94yd2aik5", 1, builder.build(), listener);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * After 200 ms, records next-day activity and loads an express splash for the slot. A load
     * failure or an impression failure calls loadAdWithCallback when isCanHAd(false) allows, else
     * navigates; a skip navigates.
     */
    private void loadHonorAd() {
        mSubscriptions.add(Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                AdCommonBizUtils.uploadActiveNextDay(mSubscriptions);
                AdSlot adSlot = new AdSlot.Builder().setSlotId("2057352052782923776").setLoadType(-1).build();
                SplashAdLoadListener listener = new SplashAdLoadListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        Log.i("ttttt", "onFailed: code: " + code + ", errorMsg: " + errorMsg);
                        if (MApp.getInstance().isCanHAd(false)) {
                            loadAdWithCallback();
                        } else {
                            goToMainActivity();
                        }
                    }

                    @Override
                    public void onLoadSuccess(SplashExpressAd splashExpressAd) {
                        Log.i("ttttt", "onLoadSuccess, ad load success");
                        // With no root view the ad is not attached, and this callback starts no
                        // retry or navigation.
                        if (mRootView == null) {
                            Log.e("ttttt", "onLoadSuccess, mRootView is null");
                            return;
                        }
                        Log.i("ttttt", "onLoadSuccess isCachedData = " + splashExpressAd.isCachedData());
                        View expressAdView = splashExpressAd.getExpressAdView();
                        // Logo and media name are set before the view is attached, and the
                        // listener is registered before it goes into the container.
                        splashExpressAd.setLogoResId(R.mipmap.honor_splash_logo);
                        splashExpressAd.setMediaNameString(SplashActivity.this.getString(R.string.app_name));
                        splashExpressAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                Log.i("ttttt", " AdListener#onAdClicked");
                            }

                            @Override
                            public void onAdImpressionFailed(int errorCode, String errorMsg) {
                                Log.i("ttttt", "AdListener#onAdImpressionFailed#msg:" + errorMsg);
                                if (MApp.getInstance().isCanHAd(false)) {
                                    loadAdWithCallback();
                                } else {
                                    goToMainActivity();
                                }
                            }

                            @Override
                            public void onAdSkip(int type) {
                                super.onAdSkip(type);
                                Log.i("ttttt", "AdListener#onAdSkip");
                                goToMainActivity();
                            }

                            @Override
                            public void onAdImpression() {
                                Log.i("ttttt", "AdListener#onAdImpression");
                            }

                            @Override
                            public void onMiniAppStarted() {
                                Log.i("ttttt", "AdListener#onMiniAppStarted");
                            }
                        });
                        UIUtils.removeFromParent(expressAdView);
                        mSplashContainer.removeAllViews();
                        mSplashContainer.addView(expressAdView);
                    }
                };
                load = new SplashAdLoad.Builder().setSplashAdLoadListener(listener).setAdSlot(adSlot).build();
                load.loadAd();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * UnifiedVivoSplashAd handle created by loadGalbeTec and released in onDestroy.
     */
    private UnifiedVivoSplashAd splashAd = null;

    /**
     * destroy is wrapped so a library exception during onDestroy is logged instead of ending the
     * app. The field is cleared so repeat calls are no-ops.
     */
    private void destroyVivoSplashAd() {
        if (splashAd != null) {
            try {
                splashAd.destroy();
            } catch (Exception e) {
                Log.d("ttttt", "destroyOppoSplashAd Exception: " + e.getMessage());
            }
            splashAd = null;
        }
    }

    /**
     * After 300 ms, records next-day activity and loads a UnifiedVivoSplashAd with a 5000 ms fetch
     * timeout. Skip, failure and normal end each use the same fallback: loadAdWithCallback when
     * isCanHAd(false) allows, else navigation.
     */
    private void loadGalbeTec() {
        mSubscriptions.add(Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                AdCommonBizUtils.uploadActiveNextDay(mSubscriptions);

                AdParams.Builder builder = new AdParams.Builder("ab4622571bfe45bb9b7ac7e7713effbe");
                builder.setFetchTimeout(5000);
                builder.setWxAppid("YOUR_WX_APP_ID");
                builder.setSplashOrientation(1);
                AdParams adParams = builder.build();

                splashAd = new UnifiedVivoSplashAd((Activity) mContext, new UnifiedVivoSplashAdListener() {
                    @Override
                    public void onAdReady(@NonNull View view) {
                        // The ready view replaces whatever the container holds, after being
                        // detached from any earlier parent.
                        Log.d("ttttt", "onAdReady");
                        //广告素材加载成功,渲染 view
                        UIUtils.removeFromParent(view);
                        mSplashContainer.removeAllViews();
                        mSplashContainer.addView(view);
                    }

                    @Override
                    public void onAdShow() {
                        Log.d("ttttt", "onAdShow");
                    }

                    @Override
                    public void onAdClick() {
                        Log.d("ttttt", "onAdClick");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("ttttt", "onAdSkip");
                        if (MApp.getInstance().isCanHAd(false)) {
                            loadAdWithCallback();
                        } else {
                            goToMainActivity();
                        }
                    }

                    @Override
                    public void onAdFailed(@NonNull VivoAdError galbeTecError) {
                        Log.d("ttttt", "onAdFailed: " + galbeTecError.getMsg());

                        if (MApp.getInstance().isCanHAd(false)) {
                            loadAdWithCallback();
                        } else {
                            goToMainActivity();
                        }
                    }

                    @Override
                    public void onAdTimeOver() { // 此次广告结束时会回调此方法
                        Log.d("ttttt", "onAdTimeOver");
                        if (MApp.getInstance().isCanHAd(false)) {
                            loadAdWithCallback();
                        } else {
                            goToMainActivity();
                        }
                    }
                }, adParams);
                // Loading starts only after the listener and params are in place, so no ready or
                // failure callback can arrive before they are set.
                splashAd.loadAd();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));
    }
}
