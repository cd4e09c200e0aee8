/*
 * Lets a user send a tip through Alipay or WeChat Pay, and shows the user's own tip total and a
 * ranking of tippers. A preset amount tapped in the grid, or an amount typed into the field, goes
 * to createRewardRecord. That method asks the server for an order and hands it to payZFB or payWx
 * according to payType. Alipay reports back through mHandler from a worker thread, and WeChat
 * through the RxBus tag WX_PAY_CALLBACK; on success each path waits five seconds and then calls
 * payCheckResult, which queries the stored order and reloads the total. rewardinfo and payType are
 * shared by these steps, so the check always uses the most recently created order together with
 * the currently selected pay type.
 */
package com.weltario.getup.activity.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;

import com.alipay.sdk.app.PayTask;
import com.weltario.getup.R;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.weltario.getup.MApp;
import com.weltario.getup.adapter.RewardConfigRvAdapter;
import com.weltario.getup.adapter.RewardRankingRvAdapter;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.RewardConfignfo;
import com.weltario.getup.entity.RewardRankingInfo;
import com.weltario.getup.entity.RewardTotalMoneyInfo;
import com.weltario.getup.entity.Rewardinfo;
import com.weltario.getup.entity.WxPayRewardinfo;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.resp.PayResult;
import com.weltario.getup.utils.CalcUtils;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.utils.DividerUtil;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.recy.DividerDecoration;
import com.weltario.getup.widget.view.CustomerToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.hwangjr.rxbus.RxBus;

import toast.ToastUtils;

import presenter.Presenter;

import iview.IView;

import titlebar.CommonTitleBarHelper;

import titlebaroptions.TitleBarOptions;

import json.JsonUtil;

/**
 * 打赏
 */
public class RewardActivity extends AbsTemplateActivity {
    /**
     * These bound views are set by RewardActivity_ViewBinding and set back to null by its unbind,
     * so they can only be used between those two calls.
     */
    @BindView(R.id.rv_reward_config)
    public RecyclerView recyclerViewConfig;
    @BindView(R.id.tv_reward_money)
    public TextView tvMoney;
    @BindView(R.id.rv_reward_letters)
    public RecyclerView recyclerViewLetters;
    @BindView(R.id.et_reward_money)
    public EditText etMoney;
    @BindView(R.id.ll_reward_no_letters)
    public LinearLayout tvNoLetters;
    @BindView(R.id.ll_ativon_bao)
    public LinearLayout llActivonBao;
    @BindView(R.id.ll_ativon_wx)
    public LinearLayout llActivonWx;

    private CommonTitleBarHelper mCommonTitleBarHelp;
    /**
     * Filled once in initView with fixed preset amounts and then passed to the config adapter.
     */
    private final List<RewardConfignfo> rewardConfignfos = new ArrayList<>();
    /**
     * Cleared and refilled on every ranking response, so it only ever holds the latest result.
     */
    private final List<RewardRankingInfo> withdrawalLettersInfos = new ArrayList<>();
    private RewardConfigRvAdapter rewardConfigRvAdapter;
    private RewardRankingRvAdapter rewardRankingRvAdapter;
    /**
     * Order returned by the last createRewardRecord call; payCheckResult reads its id. It stays
     * null until an order has been created, and in that case a check only dismisses the dialog.
     */
    private Rewardinfo rewardinfo;
    /**
     * Message code that marks an Alipay result posted from the worker thread in payZFB.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during activity construction, so it handles messages on the main thread, where
     * dialogs and toasts may be touched.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // payZFB is the only sender of SDK_PAY_FLAG, so msg.obj is always the map
                    // returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    hideLoadDialog();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // This dialog stays up over the whole five-second wait, and payCheckResult
                        // is what hides it.
                        showLoadDialog("结果检测...");
                        //5秒后去检测一下充值结果
                        mSubscriptions.add(Observable.timer(5000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableObserver<Long>() {
                                    @Override
                                    public void onNext(Long object) {
                                        // The timer emits only once, so the server check runs a
                                        // single time with no retry.
                                        payCheckResult();
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                }));
                    } else {
                        ToastUtils.show("订单支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * Read both when an order is created and again when it is checked, so payCheckResult sends
     * whatever value is selected at check time.
     */
    private int payType = 1;//1支付宝,2微信



    @Override
    public IView getIView() {
        return null;
    }

    /**
     * There is no presenter or view contract; network calls are made directly from this activity.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public TitleBarOptions getTitleBarOptions() {
        return null;
    }

    @Override
    public void initTitleBar() {
        // Only the common helper type gets default styling; any other helper leaves
        // mCommonTitleBarHelp null and the title bar untouched.
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.applyDefault();
        }
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_reward;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        // Registration lets onWxCallBack receive WeChat results; onDestroy undoes it.
        RxBus.get().register(this);
        // Alipay starts selected, matching payType's initial value of 1.
        llActivonBao.setSelected(true);

        // Two-column grid for the preset amounts.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recyclerViewConfig.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = DividerUtil.linnerDivider(this,
                R.dimen.dp_12, R.color.transparent);
        recyclerViewConfig.addItemDecoration(dividerDecoration);

        // Tapping any of these presets pays that amount directly, without reading the text field.
        rewardConfignfos.add(new RewardConfignfo(1));
        rewardConfignfos.add(new RewardConfignfo(3));
        rewardConfignfos.add(new RewardConfignfo(6));
        rewardConfignfos.add(new RewardConfignfo(12));
        rewardConfignfos.add(new RewardConfignfo(30));
        rewardConfignfos.add(new RewardConfignfo(50));
        rewardConfigRvAdapter = new RewardConfigRvAdapter(mContext, rewardConfignfos);
        rewardConfigRvAdapter.setonItemClickListener(new RewardConfigRvAdapter.OnItemClickListener<RewardConfignfo>() {
            @Override
            public void onItemClick(RewardConfignfo itemBean, int position) {
                // The amount is converted through its string form to a double, e.g. a value of 6
                // becomes "6" and then 6.0.
                createRewardRecord(Double.parseDouble(String.valueOf(itemBean.money)), payType);
            }
        });
        recyclerViewConfig.setAdapter(rewardConfigRvAdapter);

        LinearLayoutManager linearLayoutManagerWithdrawal = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerViewLetters.setLayoutManager(linearLayoutManagerWithdrawal);
        DividerDecoration dividerDecoration1 = DividerUtil.linnerDivider(mContext,
                R.dimen.dp_1, R.color.reward_ranking_divider);
        recyclerViewLetters.addItemDecoration(dividerDecoration1);
        rewardRankingRvAdapter = new RewardRankingRvAdapter(mContext);
        recyclerViewLetters.setAdapter(rewardRankingRvAdapter);

        // The total belongs to the current user, so it is only requested when logged in, while the
        // ranking is fetched either way.
        if(UserDataCacheManager.getInstance().isLogin()){
            getRewardTotalMoney();
        }
        getWithdrawalLetters();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_reward_back, R.id.tv_reward_submit, R.id.ll_ativon_bao, R.id.ll_ativon_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_reward_back:
                finish();
                break;
            case R.id.tv_reward_submit:
                // Blank, whitespace-only or non-numeric input is rejected here.
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    ToastUtils.show("请输入打赏金额");
                    return;
                }
                double money;
                try {
                    // Surrounding spaces are trimmed, so input such as " 5.5 " parses to 5.5.
                    money = Double.parseDouble(etMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入打赏金额");
                    return;
                }
                createRewardRecord(money, payType);
                break;
            case R.id.ll_ativon_bao: //支付宝
                // Only changes the selection for the next payment; no request is made here.
                payType = 1;
                llActivonBao.setSelected(true);
                llActivonWx.setSelected(false);
                break;

            case R.id.ll_ativon_wx://微信
                payType = 2;
                llActivonBao.setSelected(false);
                llActivonWx.setSelected(true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in initView so that the bus stops delivering WX_PAY_CALLBACK to a
        // destroyed activity.
        RxBus.get().unregister(this);
    }

    /**
     * Handles the WeChat response delivered under WX_PAY_CALLBACK on the main thread, so it can
     * show dialogs and toasts.
     */
    @Subscribe(tags = {
            @Tag("WX_PAY_CALLBACK")
            }
            , thread = EventThread.MAIN_THREAD)
    public void onWxCallBack(BaseResp event) {
        if (event != null) {
            String result = "";

            // Success starts the same five-second delayed check as the Alipay path; a denied or
            // cancelled payment shows a toast, and any other code is ignored without a message.
            switch (event.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showLoadDialog("结果检测...");
                    //5秒后去检测一下充值结果
                    mSubscriptions.add(Observable.timer(5000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<Long>() {
                                @Override
                                public void onNext(Long object) {
                                    payCheckResult();
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            }));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "支付被拒绝";
                    CustomerToast.showToast(mContext, result, false);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "支付被取消";
                    CustomerToast.showToast(mContext, result, false);
                    break;

                default:
                    break;
            }

        }

    }


    /**
     * 创建付款记录
     */
    private void createRewardRecord(Double money, Integer payType) {
        // Nothing is requested unless the user is logged in.
        if (!CommonBizUtils.isLogin(mContext)) {
            return;
        }
        showLoadDialog();
        // The server order is stored in rewardinfo before paying, so the later result check can
        // find its id.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .createRewardRecordMore(money, payType)
                .subscribe(new Consumer<Rewardinfo>() {
                               @Override
                               public void accept(Rewardinfo info) throws Exception {
                                   hideLoadDialog();
                                   rewardinfo = info;
                                   // Branches on the payType argument, which shadows the field and
                                   // holds the value passed at call time.
                                   if (payType == 1) {
                                       payZFB(rewardinfo);
                                   } else {
                                       payWx(rewardinfo);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure only the dialog is hidden, and the user sees no
                                // message.
                                hideLoadDialog();
                            }
                        }));
    }

    /**
     * 检测支付结果
     */
    private void payCheckResult() {
        // Without an order there is nothing to check, but the dialog left by the success path must
        // still be dismissed.
        if (rewardinfo == null) {
            hideLoadDialog();
            return;
        }
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getRewardRecordDetail(String.valueOf(rewardinfo.id), payType)

                .subscribe(new Consumer<Rewardinfo>() {
                               @Override
                               public void accept(Rewardinfo info) throws Exception {
                                   // Any successful response counts as paid: the returned info is
                                   // not inspected, the user is marked as having tipped, and the
                                   // total is reloaded.
                                   hideLoadDialog();
                                   ToastUtils.show("感谢您的支持与鼓励!");
                                   UserDataCacheManager.getInstance().setReward(true);
                                   getRewardTotalMoney();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoadDialog();
                            }
                        }));
    }

    public void payWx(Rewardinfo rewardinfo) {
        // An order without WeChat payment data is rejected before parsing.
        if (TextUtils.isEmpty(rewardinfo.wxpayinfo)) {
            ToastUtils.show("订单信息有误");
            return;
        }
        // Fields of the parsed server data are copied one to one into the request passed to the
        // WeChat API; the outcome arrives later through onWxCallBack.
        WxPayRewardinfo payRewardinfo = JsonUtil.fromJson(rewardinfo.wxpayinfo, WxPayRewardinfo.class);

        PayReq request = new PayReq();
        //微信支付appId
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = payRewardinfo.partnerId;
        request.prepayId = payRewardinfo.prepayId;
        request.packageValue = payRewardinfo.packageVal;
        request.nonceStr = payRewardinfo.nonceStr;
        request.timeStamp = payRewardinfo.timestamp;
        request.sign = payRewardinfo.sign;
        //调用微信支付
        MApp.getInstance().getWxapi().sendReq(request);
    }

    public void payZFB(Rewardinfo rewardinfo) {
        if (TextUtils.isEmpty(rewardinfo.payinfo)) {
            ToastUtils.show("订单信息有误");
            return;
        }
        // This dialog stays up until mHandler receives the payment result.
        showLoadDialog();
        final String orderInfo = rewardinfo.payinfo;   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 returns only when the Alipay flow has finished, which is why this runs on
                // its own thread rather than the main thread.
                PayTask alipay = new PayTask(RewardActivity.this);
                Log.i("msp - o", orderInfo);

                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result goes back to the main thread through mHandler under SDK_PAY_FLAG,
                // because the UI can only be updated there.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void getRewardTotalMoney() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getRewardTotalMoney()

                .subscribe(new Consumer<RewardTotalMoneyInfo>() {
                               @Override
                               public void accept(RewardTotalMoneyInfo info) throws Exception {
                                   // The total is formatted by CalcUtils.getTwoPointMoney; errors
                                   // are ignored, and the previous text stays.
                                   tvMoney.setText(CalcUtils.getTwoPointMoney(info.money));
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }));
    }


    /**
     * 获取打赏排行
     */
    private void getWithdrawalLetters() {
        // Each response replaces all previous rows; on error the exception message is shown as a
        // toast.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getRewardRankingList(1, 100)
                .subscribe(new Consumer<ArrayList<RewardRankingInfo>>() {
                               @Override
                               public void accept(ArrayList<RewardRankingInfo> rewardRankingInfos) throws Exception {
                                   withdrawalLettersInfos.clear();
                                   withdrawalLettersInfos.addAll(rewardRankingInfos);
                                   rewardRankingRvAdapter.setChangedData(withdrawalLettersInfos);
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.show(throwable.getMessage());
                            }
                        }));
    }


    /**
     * These lifecycle overrides only call the base class.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
