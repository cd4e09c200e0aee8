/*
 * Runs the profile tab. It shows the cached user header and refreshes it from the network, lists a
 * filtered set of earned medals, fills an ad slot, and routes taps to other screens, WeChat mini
 * programs, popups or a province/city picker. Work starts in lazyLoad once the fragment is both
 * initialised and visible; its first pass wires pull-to-refresh and creates the city picker, and
 * later passes only reload data. User data reaches the header by three paths that all end in
 * showUserData: the cache, the getUserInfo request, and USER_DATA_UPDATE events on the RxBus,
 * which is registered in initData and unregistered in onDestroy.
 */
package com.weltario.getup.fragment;

import android.content.Intent;
import android.os.Bundle;
import strings.StringBufferFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.fragment.AbsTemplateTitleBarFragment;
import cn.valbefen.androidlib.widget.CircleImageView;

import com.weltario.getup.R;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltario.getup.MApp;
import com.weltario.getup.activity.medal.GetUpMineMedalActivity;
import com.weltario.getup.activity.quotation.TodayQuotationlActivity;
import com.weltario.getup.activity.user.AboutActivity;
import com.weltario.getup.activity.user.FeedbackActivity;
import com.weltario.getup.activity.user.MemberActivity;
import com.weltario.getup.activity.user.MineFansFocusListlActivity;
import com.weltario.getup.activity.user.UserSetActivity;
import com.weltario.getup.activity.zhaocha.ZhaoChaActivity;
import com.weltario.getup.adapter.RVAbstractAdapter;
import com.weltario.getup.adapter.medal.MineMedalRvAdapter;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.UserInfo;
import com.weltario.getup.entity.UserMemberInfo;
import com.weltario.getup.entity.medal.MedalItem;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.widget.ItemDecoration;
import com.weltario.getup.widget.dialog.TipsFocusWxDialogView;
import com.weltario.getup.widget.dialog.ZFBRedDialogView;
import com.weltario.getup.widget.view.CustomerToast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

import toast.ToastUtils;


import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

/**
 * The base template supplies mContext, mSubscriptions, the load dialog and the isInit, isVisible
 * and isLoad flags that the methods below read; every network subscription is added to
 * mSubscriptions.
 */
public class MineFragment extends AbsTemplateTitleBarFragment {

    @BindView(R.id.iv_head_img)
    public CircleImageView ivHeadImg;
    /**
     * Crown badge, set by showMember and hidden again by onResume when the user is no longer
     * logged in.
     */
    @BindView(R.id.iv_huang_guan)
    public ImageView ivHuangGuan;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.tv_fans_number)
    public TextView tvFansNumber;
    @BindView(R.id.tv_like_number)
    public TextView tvLikeNumber;
    @BindView(R.id.tv_focus_number)
    public TextView tvFocusNumber;
    /**
     * Pull-to-refresh container; each fetch path calls finishRefresh so the spinner stops on
     * success, on failure and when the user is logged out.
     */
    @BindView(R.id.srl_view)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.rv_medal)
    public RecyclerView rvMedal;
    @BindView(R.id.tv_medal_number)
    public TextView tvMedalNumber;
    /**
     * Medal row, visible only while medalItems holds at least one entry.
     */
    @BindView(R.id.hsl_medal)
    public HorizontalScrollView hslMedal;
    @BindView(R.id.ll_medal)
    public LinearLayout ll_medal;
    @BindView(R.id.ll_reward)
    public LinearLayout llReward;
    /**
     * Ad slot, filled by ADCallBackUtils in lazyLoad or hidden there.
     */
    @BindView(R.id.fl_ad)
    public FrameLayout flAd;
    @BindView(R.id.ll_minapp)
    public LinearLayout llMinapp;
    @BindView(R.id.ll_zfb_red)
    public LinearLayout llZfbRed;
    @BindView(R.id.ll_findDiff)
    public LinearLayout ll_findDiff;
    @BindView(R.id.ll_quotatio)
    public LinearLayout ll_quotatio;
    private final DecimalFormat decimalFormat = new DecimalFormat("");
    /**
     * Null until loadData runs on the first lazyLoad pass; the icon_medal_lock tap checks for null
     * before showing it.
     */
    private JDCityPicker cityPicker;
    private final JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    private String province;
    private String city;

    private MineMedalRvAdapter mineMedalRvAdapter;
    /**
     * One list owned by the fragment, cleared and refilled on each medal response and handed to
     * the adapter; the error path reuses whatever it last held.
     */
    private final List<MedalItem> medalItems = new ArrayList<>();


    /**
     * No view interface is supplied; this fragment makes its network calls directly through
     * EnpcryptionRetrofitWrapper.
     */
    @Override
    public IView getIView() {
        return null;
    }

    /**
     * No presenter is created; requests and UI updates are handled inside the fragment itself.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.frag_mine;
    }



    /**
     * Binds the picker to the context and limits it to province and city levels. On a selection it
     * sends the chosen names to the server while the load dialog is shown, and the dialog is
     * hidden on either outcome.
     */
    private void initCItyPicker() {
        cityPicker.init(mContext);
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY);

        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                showLoadDialog();
                // Only the province and city names are sent; the district bean from the callback
                // is ignored.
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().changeProvinceCity(provinceBean.getName(), cityBean.getName())
                        .subscribe(new Consumer<UserInfo>() {
                            @Override
                            public void accept(UserInfo userInfo) throws Exception {
                                hideLoadDialog();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadDialog();
                                // Server-side API errors carry their own message field, which is
                                // preferred; any other throwable falls back to its getMessage
                                // text.
                                if (throwable instanceof ESRetrofitUtil.APIException) {
                                    CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                                } else {
                                    CustomerToast.showToast(mContext, throwable.getMessage(), false);
                                }
                            }
                        }));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * First-pass setup, called from lazyLoad only while isLoad is false, so the refresh listener
     * is set and the picker is created once.
     */
    private void loadData() {
        mSrlView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh fetches only for a logged-in user; otherwise the spinner is stopped at
                // once so it does not hang.
                if (UserDataCacheManager.getInstance().isLogin()) {
                    loadUserInfo();
                } else {
                    mSrlView.finishRefresh();
                }
            }
        });
        // Created here, before showTXAD in the same lazyLoad call starts initCItyPicker, which
        // uses this instance.
        cityPicker = new JDCityPicker();

    }

    /**
     * Reads the app-wide member info. When it is null the method returns without touching the
     * crown, which then keeps whatever visibility it already had.
     */
    private void showMember(){
        UserMemberInfo userMemberInfo = MApp.getInstance().getUserMemberInfo();
        if(userMemberInfo == null){
            return;
        }
        // A matching branch makes the crown visible and sets its image; when no branch matches,
        // the crown's visibility and image are left unchanged.
        if("".equals(userMemberInfo.memberTag)){
            ivHuangGuan.setVisibility(View.VISIBLE);
            ivHuangGuan.setImageResource(R.mipmap.crown_reward_member);
        } else if("".equals(userMemberInfo.memberTag)){
            ivHuangGuan.setVisibility(View.VISIBLE);
            ivHuangGuan.setImageResource(R.mipmap.crown_trial_member);
        } else if("".equals(userMemberInfo.memberTag)){
            ivHuangGuan.setVisibility(View.VISIBLE);
            ivHuangGuan.setImageResource(R.mipmap.crown_month_member);
        } else if("".equals(userMemberInfo.memberTag)){
            ivHuangGuan.setVisibility(View.VISIBLE);
            ivHuangGuan.setImageResource(R.mipmap.crown_year_member);
        } else if("".equals(userMemberInfo.memberTag)){
            ivHuangGuan.setVisibility(View.VISIBLE);
            ivHuangGuan.setImageResource(R.mipmap.crown_forever_member);
        }
    }

    @Override
    public void lazyLoad() {
        // Nothing runs until the view is initialised and the fragment is visible, so any of the
        // view fields below may be touched safely after this check.
        if (!isInit || !isVisible) {
            return;
        }
        Log.i("ttttttt", "");
        if (!isLoad) {
            loadData();
        }
        // For a reward user the whole ad block is skipped and flAd keeps its current visibility.
        if (!UserDataCacheManager.getInstance().isReward()) {
            // Each branch that passes isCanAd(true) shows the slot and loads an info ad into it;
            // when isCanAd(true) is false the slot is hidden.
            if (MApp.getInstance().isCanAd(true) && UserDataCacheManager.getInstance().getTodayPlayTime() > 5 * 60) {
                flAd.setVisibility(View.VISIBLE);
                ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, true);
            } else if (MApp.getInstance().isCanAd(true)) {
                flAd.setVisibility(View.VISIBLE);
                ADCallBackUtils.showInfoCSJAD(mContext, flAd, true, true);
            } else {
                flAd.setVisibility(View.GONE);
            }
        }
        // The mini-program entry is shown only when WeChat is installed; the tap handlers check
        // this again before sending a request.
        if (MApp.getInstance().getWxapi().isWXAppInstalled()){
            llMinapp.setVisibility(View.VISIBLE);
        }else {
            llMinapp.setVisibility(View.GONE);
        }
        // Cached data is painted first so the header is filled at once; loadUserInfo then
        // overwrites it with the server copy, and the medals and crown are loaded alongside.
        if (UserDataCacheManager.getInstance().isLogin()){
            showUserData(UserDataCacheManager.getInstance().getUserInfo());
            loadUserInfo();
            loadUserMineMedal();
            showMember();
        }
        // Starts the city-picker setup on every pass, not only the first.
        showTXAD();
        // Set last, so the next visit skips loadData and onResume knows the views have been filled
        // at least once.
        isLoad = true;
    }

    private void showTXAD(){
        // initCItyPicker runs on a newly started thread rather than on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initCItyPicker();
            }
        }).start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus no longer delivers USER_DATA_UPDATE
        // to this fragment.
        RxBus.get().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a logout: the header drops the last user and shows the logged-out state again.
        if (isLoad && !UserDataCacheManager.getInstance().isLogin()) {
            ivHeadImg.setImageResource(R.mipmap.default_avatar);
            tvName.setText("未登录");
            tvAccount.setText("");
            tvFansNumber.setText("0");
            tvLikeNumber.setText("0");
            tvFocusNumber.setText("0");
            tvMedalNumber.setText("0");
            ivHuangGuan.setVisibility(View.GONE);
            // The medal row is hidden too, while medalItems and the adapter keep their last
            // contents until the next successful medal response.
            hslMedal.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration lets onUpdateUserInfo receive USER_DATA_UPDATE events until onDestroy.
        RxBus.get().register(this);
    }

    /**
     * Delivered on the main thread because the handler writes straight into views.
     */
    @Subscribe(
            tags = {
                    @Tag("USER_DATA_UPDATE")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void onUpdateUserInfo(UserInfo userInfo) {
        showUserData(userInfo);
    }

    private void showUserData(UserInfo userInfo) {
        // Ends any running pull-to-refresh, so a bus update or a cache paint also stops the
        // spinner.
        mSrlView.finishRefresh();
        // An empty or null URL sets the default avatar directly; otherwise the loader shows the
        // default as placeholder and again if loading fails.
        if (!TextUtils.isEmpty(userInfo.avatarUrl)) {
            ImageRequestBuilder requestBuilder = ImageLoader.load(ImageLoader.getInstance(), userInfo.avatarUrl);
            requestBuilder.placeholderResId = R.mipmap.default_avatar;
            requestBuilder.errorResId = R.mipmap.default_avatar;
            requestBuilder.into(ivHeadImg);
        } else {
            ivHeadImg.setImageResource(R.mipmap.default_avatar);
        }
        tvName.setText(String.valueOf(userInfo.nickname));
        // The account line is built from the user id through the string buffer factory.
        tvAccount.setText(StringBufferFactory.create("").append(userInfo.id).toString());
        tvFansNumber.setText(String.valueOf(userInfo.fansCount));
        tvLikeNumber.setText(String.valueOf(userInfo.likeCount));
        tvFocusNumber.setText(String.valueOf(userInfo.focusCount));
    }

    /**
     * One handler for every clickable row and icon. Most entries first call CommonBizUtils.isLogin
     * and return when it gives false; the WeChat entries check for an installed app instead, and
     * the about, member and popup entries have no gate.
     */
    @OnClick({
            R.id.ll_quotatio,
            R.id.ll_set,
            R.id.ll_find_diff_set,
            R.id.iv_head_img,
            R.id.ll_quo_set,
            R.id.icon_medal_lock,
            R.id.icon_find_diff_lock,
            R.id.icon_quotatio_lock,
            R.id.ll_medal,
            R.id.ll_reward,
            R.id.ll_set_set,
            R.id.ll_zfb_red,
            R.id.ll_findDiff,
            R.id.icon_head_lock,
            R.id.tv_setting,
            R.id.ll_fans,
            R.id.ll_mini_app,
            R.id.ll_heart_point,
            R.id.icon_cash_lock
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_img:
            case R.id.ll_quo_set:
                // Both the avatar and ll_quo_set open the user settings screen, but only for a
                // logged-in user.
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                UserSetActivity.startActivity(mContext);
                break;
            case R.id.ll_mini_app: {
                // The install check uses the app-wide API object, while the request itself is sent
                // through a fresh IWXAPI made by WXAPIFactory.
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "";
                req.path = "";
                // Each mini-program request opens the release build.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                break;
            }
            case R.id.tv_setting: {
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "";
                req.path = "";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                break;
            }
            case R.id.icon_cash_lock: {
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "";
                req.path = "";
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
                break;
            }
            // Opens the about screen without a login check.
            case R.id.icon_head_lock:
                AboutActivity.startActivity(mContext);
                break;
            case R.id.ll_find_diff_set:
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                FeedbackActivity.startActivity(mContext);
                break;
            case R.id.ll_set:
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                // Opens the same UserSetActivity as the avatar tap, here through an explicit
                // Intent and the fragment's own startActivity.
                Intent intent = new Intent(mContext, UserSetActivity.class);
                startActivity(intent);
                break;
            case R.id.icon_medal_lock:
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                // The picker exists only after the first lazyLoad pass; before that the tap does
                // nothing.
                if (cityPicker != null) {
                    cityPicker.showCityPicker();
                }
                break;
            case R.id.icon_find_diff_lock:
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                // This lock icon and icon_quotatio_lock open the same list screen, with arguments
                // 1 and 0 respectively.
                MineFansFocusListlActivity.startActivity(mContext, 1);
                break;
            case R.id.icon_quotatio_lock:
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                MineFansFocusListlActivity.startActivity(mContext, 0);
                break;
            case R.id.ll_medal:
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                GetUpMineMedalActivity.startAct(mContext);
                break;
            case R.id.ll_quotatio:
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                TodayQuotationlActivity.startActivity(mContext);
                break;
            case R.id.ll_heart_point: {
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req minireq = new WXLaunchMiniProgram.Req();
                minireq.userName = "";
                minireq.path = "";
                minireq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(minireq);
                break;
            }
            case R.id.ll_fans: {
                if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
                    ToastUtils.show("");
                    return;
                }
                IWXAPI api1 = WXAPIFactory.createWXAPI(mContext, "");
                WXLaunchMiniProgram.Req minireq1 = new WXLaunchMiniProgram.Req();
                minireq1.userName = "";
                minireq1.path = "";
                minireq1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api1.sendReq(minireq1);
                break;
            }
            // Opens the member screen without a login check.
            case R.id.ll_reward:
                MemberActivity.startAct(mContext);
                break;
            case R.id.ll_set_set: {
                // The popup type is chosen from the view's class, and the PopupInfo is attached
                // before show is called.
                BasePopupView tipsFocusWxDialogView = new TipsFocusWxDialogView(mContext);
                PopupInfo popupInfo = new PopupInfo();
                // centered popups open in the middle, all others slide in from the bottom
                if (tipsFocusWxDialogView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                tipsFocusWxDialogView.popupInfo = popupInfo;
                tipsFocusWxDialogView.show();
                break;
            }
            // Follows the same popup setup as ll_set_set, with a click listener attached before
            // showing.
            case R.id.ll_zfb_red: {
                ZFBRedDialogView fbRedDialogView = new ZFBRedDialogView(mContext);
                fbRedDialogView.setOnClickListener(new ZFBRedDialogView.ClickListener() {
                    @Override
                    public void exit() {

                    }
                });
                getContext();
                PopupInfo popupInfo = new PopupInfo();
                if (fbRedDialogView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else {
                    popupInfo.popupType = PopupType.Bottom;
                }
                fbRedDialogView.popupInfo = popupInfo;
                fbRedDialogView.show();
                break;
            }
            case R.id.ll_findDiff:
                if(!CommonBizUtils.isLogin(mContext)){
                    return;
                }
                ZhaoChaActivity.startActivity(mContext);
                break;
        }
    }

    /**
     * Fetches the current user. On success it stops the refresh and stores the result in the
     * cache. On failure it hides the load dialog, stops the refresh and shows a toast.
     */
    private void loadUserInfo() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getUserInfo()
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        mSrlView.finishRefresh();
                        // The record is saved first and then read back from the cache, so the
                        // header shows exactly what the cache now holds.
                        UserDataCacheManager.getInstance().saveUserInfo(userInfo);
                        showUserData(UserDataCacheManager.getInstance().getUserInfo());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadDialog();
                        mSrlView.finishRefresh();
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }

    /**
     * Fetches the user's received medals and keeps only some of them in medalItems. It builds the
     * grid and adapter on the first response and refreshes them on later ones. Then it updates the
     * medal row and the count label.
     */
    private void loadUserMineMedal() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMineReceivedMedal()
                .subscribe(new Consumer<ArrayList<MedalItem>>() {
                    @Override
                    public void accept(ArrayList<MedalItem> receivedMedals) throws Exception {
                        medalItems.clear();
                        for (MedalItem medalItem : receivedMedals) {
                            // Only items whose medalType equals 12 are kept; every other medal in
                            // the response is dropped.
                            if (medalItem.medalType == 12) {
                                medalItems.add(medalItem);
                            }
                        }

                        // The layout manager, decoration and adapter are created once, so the span
                        // count is fixed by the size of the first successful response.
                        if (mineMedalRvAdapter == null) {
                            // The span count equals the number of kept medals, with a minimum of 1
                            // because a grid needs at least one span. For example, 3 medals give 3
                            // spans, so all three sit in a single row; 0 medals give 1 span.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, medalItems.size() == 0 ? 1 : medalItems.size(), GridLayoutManager.VERTICAL, false);
                            rvMedal.setLayoutManager(gridLayoutManager);
                            // A transparent 10f spacing is added around items, once, together with
                            // the layout manager, so repeated loads do not stack decorations.
                            ItemDecoration itemDecoration = new ItemDecoration(mContext, getResources().getColor(R.color.transparent), 10f, 10f);
                            rvMedal.addItemDecoration(itemDecoration);
                            mineMedalRvAdapter = new MineMedalRvAdapter(mContext);
                            mineMedalRvAdapter.setOnItemClickListener(new RVAbstractAdapter.OnItemClickListener<MedalItem>() {
                                @Override
                                public void onItemClick(MedalItem data, int pos) {

                                }
                            });
                            // The adapter receives the shared medalItems list at creation, and
                            // refreshData below passes it again on every response.
                            mineMedalRvAdapter.setList(medalItems);
                            rvMedal.setAdapter(mineMedalRvAdapter);
                        }
                        mineMedalRvAdapter.refreshData(medalItems);
                        // The row shows only when at least one medal was kept, and the count label
                        // shows the kept count, not the size of the raw response.
                        hslMedal.setVisibility(medalItems.size() > 0 ? View.VISIBLE : View.GONE);
                        tvMedalNumber.setText(StringBufferFactory.create("").append(medalItems.size()).append("").toString());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the row's visibility follows the medals kept from the
                        // previous success, so a failed refresh keeps the earlier row visible.
                        hslMedal.setVisibility(medalItems.size() > 0 ? View.VISIBLE : View.GONE);
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
                        } else {
                            CustomerToast.showToast(mContext, throwable.getMessage(), false);
                        }
                    }
                }));
    }

}
