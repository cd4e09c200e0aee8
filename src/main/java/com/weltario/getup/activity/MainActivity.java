/*
 * Main screen with four tab fragments in a NoScrollViewPager, kept in step with a RadioGroup
 * through the shared position field. initData starts a one-second ticker that counts session
 * seconds in totalTime and today's seconds in UserDataCacheManager. On each resume, activity,
 * register and pay reports are sent once ad eCPM values reach thresholds parsed from version
 * strings. Once today's play time passes 600 seconds, a member tip popup is shown; below that, an
 * interstitial ad is tried 1.5 s later. RxBus events switch tabs, and every timer and network call
 * is added to mSubscriptions.
 */
package com.weltario.getup.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateMActivity;
import cn.valbefen.androidlib.widget.NoScrollViewPager;
import cn.valbefen.androidlib.widget.viwpager.MainViewPagerAdapter;

import com.heytap.msp.mobad.api.MobAdManager;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.activity.user.MemberActivity;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.config.ADFloatUtils;
import com.weltario.getup.config.HonorADCallBackUtils;
import com.weltario.getup.config.MiADCallBackUtils;
import com.weltario.getup.config.OppoADCallBackUtils;
import com.weltario.getup.config.GalbeTecCallBackUtils;
import com.weltario.getup.entity.UserMemberInfo;
import com.weltario.getup.entity.zhaocha.UserQuestionInfo;
import com.weltario.getup.fragment.MineFragment;
import com.weltario.getup.fragment.discover.DiscoverFragment;
import com.weltario.getup.fragment.getup.GetUpFragment;
import com.weltario.getup.fragment.plan.PlanFragment;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.ADCallBack;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.AdCommonBizUtils;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.MemberTipDialogView;
import com.weltario.getup.widget.view.CustomerToast;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

public class MainActivity extends AbsTemplateMActivity {

    private final static String TAG = "MainActivity";
    /**
     * Kept as a field and also added as page 0 of mFragmentList.
     */
    private GetUpFragment getUpFragment;

    @BindView(R.id.rb_main_working)
    public RadioButton mGetUp;
    @BindView(R.id.rb_main_discover)
    public RadioButton mRbDiscover;
    @BindView(R.id.rb_main_mine)
    public RadioButton mRbMine;
    @BindView(R.id.rb_main_plan)
    public RadioButton mRbPlan;
    @BindView(R.id.radioGroup)
    public RadioGroup mRadioGroup;
    @BindView(R.id.mViewPager)
    public NoScrollViewPager mViewPager;
    private MainViewPagerAdapter mMainViewPagerAdapter;
    private List<Fragment> mFragmentList;
    /**
     * Index of the current page, 0 to 3, written by the radio listener and by showTab; onResume
     * reads it to skip the ad on the Mine tab (3).
     */
    private int position = 0;
    /**
     * Time of the last back press that was not ignored, used for the 2000 ms debounce in
     * onBackPressed.
     */
    private Long lastClick = 0L;
    private long lastSplashTime = 0L;
    /**
     * Lets only one member tip popup open at a time; either popup button clears it.
     */
    private boolean isShowMemberTips = false;
    /**
     * Seconds counted since initData in this session, compared against 30 before an interstitial
     * is loaded.
     */
    private int totalTime = 0;

    /**
     * Starts the launcher home screen as a new task, so the app goes to the background and this
     * activity is not finished.
     */
    private void doHomeKey(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(home);
    }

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
        // Layout main holds the pager and the radio buttons that MainActivity_ViewBinding looks up
        // by id.
        return R.layout.main;
    }

    @Override
    public void initData() {
        AdCommonBizUtils.uploadActiveNextDay(mSubscriptions);
        // Logged-in users load member and question info; guests get the floating ad instead, and
        // only when MApp.isCanHAd(true) allows it.
        if (UserDataCacheManager.getInstance().isLogin()) {
            getMemberInfo(true);
            getUserQuestionInfo();
        } else {
            if (MApp.getInstance().isCanHAd(true)) {
                ADFloatUtils.showFloadAd(mContext);
            }
        }
        // Reset before the interval starts; because the first tick comes after 0 ms delay,
        // totalTime is 1 straight away.
        totalTime = 0;
        // count seconds of use, per session and for today
        mSubscriptions.add(Observable.interval(0L, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long l) {
                        // Each tick adds one second to both counters, so after ticks at 0 through
                        // 29 s totalTime reaches 30 and the ad check in onResume can pass.
                        totalTime++;
                        UserDataCacheManager.getInstance().setTodayPlayTime(UserDataCacheManager.getInstance().getTodayPlayTime() + 1);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void initView() {
        // 处理图片不全屏
        FStatusBarUtil.setTransparentForImageView(this, null);
        //注册EventBus
        RxBus.get().register(this);
        // Fragment order sets the page indexes: 0 GetUp, 1 Plan, 2 Discover, 3 Mine; the radio
        // listener and showTab must use the same mapping.
        mFragmentList = new ArrayList<>();
        getUpFragment = new GetUpFragment();
        mFragmentList.add(getUpFragment);
        mFragmentList.add(new PlanFragment());
        mFragmentList.add(new DiscoverFragment());
        mFragmentList.add(new MineFragment());
        mMainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mMainViewPagerAdapter);
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to its page index; an id not listed leaves position
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_main_mine:
                        position = 3;
                        break;
                    case R.id.rb_main_working:
                        position = 0;
                        break;
                    case R.id.rb_main_plan:
                        position = 1;
                        break;
                    case R.id.rb_main_discover:
                        position = 2;
                        break;
                }
                // The pager can be null after MainActivity_ViewBinding.unbind sets the field to
                // null.
                if (mViewPager != null) {
                    // false switches page without the scroll animation.
                    mViewPager.setCurrentItem(position, false);
                }
            }
        });
        // The "index" extra picks the starting tab; a missing extra gives -1, which showTab turns
        // into tab 0.
        showTab(getIntent().getIntExtra("index", -1));
    }

    @Override
    public void onBackPressed() {
        // A press within 2000 ms of the last handled press is dropped without updating lastClick;
        // any other press sends the app home instead of closing the activity.
        if (System.currentTimeMillis() - lastClick < 2000) {
            return;
        }
        lastClick = System.currentTimeMillis();
        doHomeKey(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the TO_NEW_TAB and TO_SPORT_FITNESS_TAB subscribers from firing
        // after destroy; then each ad helper is destroyed and the MobAd SDK is exited.
        RxBus.get().unregister(this);
        MiADCallBackUtils.destroy();
        HonorADCallBackUtils.destroy();
        GalbeTecCallBackUtils.destroy();
        OppoADCallBackUtils.destroy();
        MobAdManager.getInstance().exit(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent is handled like the first one, so a new "index" extra switches
        // tabs on a running instance.
        showTab(intent.getIntExtra("index", -1));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        int ecpmb;
        try {
            // The threshold comes from the customer version code string, and 100 is used if it
            // does not parse; for example "50" with an eCPM of 60 sends the active report.
            ecpmb = Integer.parseInt(MApp.getInstance().getCustomerVersionCode());
        } catch (Exception e) {
            e.printStackTrace();
            ecpmb = 100;
        }

        Log.d("ttttt", "getAdECPM: " + MApp.getInstance().getAdECPM());
        Log.d("ttttt", "ecpmb: " + ecpmb);
        if (MApp.getInstance().getAdECPM() >= ecpmb) {
            AdCommonBizUtils.uploadActive(mSubscriptions);
        }
        try {
            // Uses a second threshold from the mini app version code; a parse failure jumps to the
            // catch block, which skips both the register and the pay upload.
            ecpmb = Integer.parseInt(MApp.getInstance().getCustomerMiniAppVersionCode());
            if (MApp.getInstance().getAdECPM2() >= ecpmb) {
                //SDK上报注册
                AdCommonBizUtils.uploadRegister(mSubscriptions);
                //SDK上报支付
                AdCommonBizUtils.uploadPay(mSubscriptions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.d(TAG, "onResume");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // More than 600 seconds (10 minutes) played today: a logged-in user without reward gets
        // member info fetched again, and a guest gets the tip popup; otherwise an ad check is
        // scheduled.
        if (UserDataCacheManager.getInstance().getTodayPlayTime() > 60 * 10) {
            if (UserDataCacheManager.getInstance().isLogin()) {
                if (!UserDataCacheManager.getInstance().isReward()) {
                    getMemberInfo(false);
                }
            } else {
                // This return leaves onResume entirely while a popup is already open.
                if (isShowMemberTips) return;
                isShowMemberTips = true;
                MemberTipDialogView memberTipDialogView = new MemberTipDialogView(mContext);
                memberTipDialogView.setOnClickSubmitListener(new MemberTipDialogView.SubmitListener() {
                    @Override
                    public void onClickSubmit() {
                        isShowMemberTips = false;
                        // The membership screen opens only when CommonBizUtils.isLogin returns
                        // true; the flag is cleared either way.
                        if (!CommonBizUtils.isLogin(mContext)) return;
                        MemberActivity.startAct(mContext);
                    }

                    @Override
                    public void onClickCancel() {
                        isShowMemberTips = false;
                        // Cancel clears the flag and calls reStart on the cache manager with the
                        // context.
                        UserDataCacheManager.getInstance().reStart(mContext);
                    }
                });
                PopupInfo popupInfo = new PopupInfo();
                // popupInfo is set directly on the view before show: Center when the view is a
                // CenterPopupView, Bottom otherwise.
                if (memberTipDialogView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                memberTipDialogView.popupInfo = popupInfo;
                memberTipDialogView.show();
            }
        } else {
            // The check runs 1.5 s after resume, so it reads totalTime, position and the reward
            // flag as they are at that moment, not as they were at resume.
            mSubscriptions.add(Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long l) {
                            if (UserDataCacheManager.getInstance().isReward()) return;
                            // Example: totalTime 45 on Plan (position 1) loads the interstitial,
                            // but the same time on Mine (position 3) does not; rewarded users have
                            // already returned above.
                            if (totalTime >= 30 && position != 3) {
                                ADCallBackUtils.loadCSJInteractionCSJAd(mContext, "YOUR_CSJ_SLOT_ID", 11812000091L, new ADCallBack() {
                                    @Override
                                    public void onClick() {

                                    }

                                    @Override
                                    public void onClose() {

                                    }
                                }, true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    }));

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
    }

    @OnClick({})
    public void onViewClicked(View view) {

    }

    /**
     * Sets position, the pager page and the matching radio button; checking the button also runs
     * the radio listener, which sets the same page again without animation.
     */
    private void showTab(int index) {
        if (index != -1) {
            position = index;
            // This call uses the pager's default animation, unlike the listener's false.
            mViewPager.setCurrentItem(index);
            switch (index) {
                case 0:
                    mGetUp.setChecked(true);
                    break;
                case 1:
                    mRbPlan.setChecked(true);
                    break;
                case 2:
                    mRbDiscover.setChecked(true);
                    break;
                case 3:
                    mRbMine.setChecked(true);
                    // An index other than -1 and 0 to 3 still sets position and the pager item,
                    // but no button is checked.
                    break;
            }
        } else {
            // -1 means no tab was requested, so the first tab (GetUp) is chosen.
            position = 0;
            mViewPager.setCurrentItem(0);
            mGetUp.setChecked(true);
        }
    }

    @Subscribe(tags = {@Tag("TO_NEW_TAB")}, thread = EventThread.MAIN_THREAD)
    public void toNewTab(String index) {
        // The string must be an integer; anything else makes Integer.parseInt throw
        // NumberFormatException.
        showTab(Integer.parseInt(index));
    }

    @Subscribe(tags = {@Tag("TO_SPORT_FITNESS_TAB")}, thread = EventThread.MAIN_THREAD)
    public void toSportFitness(String index) {
        // The argument is ignored: the app switches to tab 0, then posts an empty string on
        // TO_FITNESS_TAB.
        showTab(0);
        RxBus.get().post("TO_FITNESS_TAB", "");
    }

    /**
     * Stores the fetched member info in MApp; a non-empty memberTag sets reward, which stops the
     * delayed ad and the refetch in onResume. Fetch errors are ignored.
     */
    private void getMemberInfo(boolean showTip) {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMemberInfo().subscribe(new Consumer<UserMemberInfo>() {
            @Override
            public void accept(UserMemberInfo userMemberInfo) throws Exception {
                MApp.getInstance().setUserMemberInfo(userMemberInfo);
                if (!TextUtils.isEmpty(userMemberInfo.memberTag)) {
                    UserDataCacheManager.getInstance().setReward(true);
                } else {
                    UserDataCacheManager.getInstance().setReward(false);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date();
                    // Same 600-second popup as onResume, except that submit opens MemberActivity
                    // without a login check.
                    if (UserDataCacheManager.getInstance().getTodayPlayTime() > 60 * 10) {
                        // This return only ends this accept call.
                        if (isShowMemberTips) return;
                        isShowMemberTips = true;
                        MemberTipDialogView memberTipDialogView = new MemberTipDialogView(mContext);
                        memberTipDialogView.setOnClickSubmitListener(new MemberTipDialogView.SubmitListener() {
                            @Override
                            public void onClickSubmit() {
                                isShowMemberTips = false;
                                MemberActivity.startAct(mContext);
                            }

                            @Override
                            public void onClickCancel() {
                                isShowMemberTips = false;
                                UserDataCacheManager.getInstance().reStart(mContext);
                            }
                        });
                        PopupInfo popupInfo = new PopupInfo();
                        if (memberTipDialogView instanceof CenterPopupView) {
                            popupInfo.popupType = PopupType.Center;
                        } else {
                            popupInfo.popupType = PopupType.Bottom;
                        }
                        memberTipDialogView.popupInfo = popupInfo;
                        memberTipDialogView.show();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Stores the fetched question info in MApp; on failure a toast shows the APIException message
     * field, or the throwable's own message for other errors.
     */
    private void getUserQuestionInfo() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getUserQuestionInfo().subscribe(new Consumer<UserQuestionInfo>() {
            @Override
            public void accept(UserQuestionInfo userQuestionInfo) throws Exception {
                MApp.getInstance().setUserQuestionInfo(userQuestionInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ESRetrofitUtil.APIException) {
                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                } else {
                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                }
            }
        }));
    }
}
