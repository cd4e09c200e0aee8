/*
 * Shows a membership purchase screen with the logged-in user's avatar, nickname, ID and membership
 * badge, a two-column grid of four fixed plans, and a choice of two payment channels. Tapping a
 * plan (once the agreement checkbox is ticked or confirmed in a popup) asks the server to create a
 * reward record for that plan's amount and the chosen payType. It stores the returned Rewardinfo,
 * then starts either an Alipay PayTask on a background thread or a WeChat PayReq. A reported
 * success arrives through mHandler (Alipay) or the RxBus "WX_PAY_CALLBACK" tag (WeChat); both wait
 * five seconds, query the record's detail and refresh the member info. The rewardinfo and payType
 * fields are shared between order creation and payCheckResult.
 */
package com.weltario.getup.activity.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.ActivityStarter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.widget.CircleImageView;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.enums.PopupType;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.adapter.MemberConfigRvAdapter;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.entity.MemberConfignfo;
import com.weltario.getup.entity.Rewardinfo;
import com.weltario.getup.entity.UserMemberInfo;
import com.weltario.getup.entity.WxPayRewardinfo;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.resp.PayResult;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.utils.DividerUtil;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.TipsMemberDialogView;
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


import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import imageloader.ImageLoader;
import imageloader.ImageRequestBuilder;
import com.hwangjr.rxbus.RxBus;
import presenter.Presenter;
import iview.IView;
import toast.ToastUtils;
import json.JsonUtil;
import strings.StringBufferFactory;

public class MemberActivity extends AbsTemplateActivity {

    @BindView(R.id.rv_vip_config)
    public RecyclerView recyclerViewConfig;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_type_time)
    public TextView tvTypeTime;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.iv_huanguan)
    public ImageView ivHuangGuan;
    @BindView(R.id.head_img)
    public CircleImageView headImg;

    @BindView(R.id.ll_ativon_bao)
    public LinearLayout llActivonBao;
    @BindView(R.id.ll_ativon_wx)
    public LinearLayout llActivonWx;
    @BindView(R.id.check_box)
    public CheckBox checkBox;


    /**
     * Created in initView over rewardConfignfos; its item clicks start the purchase flow.
     */
    private MemberConfigRvAdapter memberConfigRvAdapter;
    /**
     * Plan list filled once in initView and handed to the adapter, which displays it in insertion
     * order.
     */
    private final List<MemberConfignfo> rewardConfignfos = new ArrayList<>();

    /**
     * Returns without opening the screen when CommonBizUtils.isLogin reports no login.
     */
    public static void startAct(Context context) {
        if (!CommonBizUtils.isLogin(context)) {
            return;
        }
        ActivityStarter.start(context, MemberActivity.class);
    }


    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_member;
    }

    @Override
    public IView getIView() {
        // No view contract or presenter is used; every network call below is made directly through
        // EnpcryptionRetrofitWrapper.
        return null;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Fills the header from the cached user only when logged in. The avatar is requested only for
     * a non-empty URL, so otherwise headImg keeps its layout image. An id of 42 gives the text
     * "(ID:42)".
     */
    @Override
    public void initData() {
        if (UserDataCacheManager.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(UserDataCacheManager.getInstance().getUserInfo().avatarUrl)) {
                ImageRequestBuilder requestBuilder = ImageLoader.load(ImageLoader.getInstance(), UserDataCacheManager.getInstance().getUserInfo().avatarUrl);
                requestBuilder.placeholderResId = R.mipmap.wode_touxiang_icon;
                requestBuilder.errorResId = R.mipmap.wode_touxiang_icon;
                requestBuilder.into(headImg);
            }
            tvName.setText(UserDataCacheManager.getInstance().getUserInfo().nickname);
            tvId.setVisibility(View.VISIBLE);
            tvId.setText(StringBufferFactory.create("(ID:").append(UserDataCacheManager.getInstance().getUserInfo().id).append(")").toString());
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        // Needed so onWxCallBack receives WeChat results; onDestroy undoes it, and the two calls
        // must stay paired.
        RxBus.get().register(this);
        // Marks Alipay as chosen to match the field default payType = 1.
        llActivonBao.setSelected(true);
        // Two columns, so the four plans fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        recyclerViewConfig.setLayoutManager(layoutManager);
        DividerDecoration linnerDivider = DividerUtil.linnerDivider(this, R.dimen.dp_12, R.color.transparent);
        recyclerViewConfig.addItemDecoration(linnerDivider);

        // Each entry holds a title, a struck original-price label and the amount actually charged;
        // only the third value reaches createRewardRecord.
        rewardConfignfos.add(new MemberConfignfo("永久会员", "原价￥338", 66.80));
        rewardConfignfos.add(new MemberConfignfo("一月会员", "原价￥16.8", 6.68));
        rewardConfignfos.add(new MemberConfignfo("半年会员", "原价￥66.8", 13.80));
        rewardConfignfos.add(new MemberConfignfo("三年会员", "原价￥138", 33.80));
        memberConfigRvAdapter = new MemberConfigRvAdapter(mContext, rewardConfignfos);
        memberConfigRvAdapter.setonItemClickListener(new MemberConfigRvAdapter.OnItemClickListener<MemberConfignfo>() {
            @Override
            public void onItemClick(MemberConfignfo bean, int position) {
                if (checkBox.isChecked()) {
                    // bean.money goes through its string form before parsing, e.g. 6.68 becomes
                    // "6.68" and then 6.68. The payType passed is the field's value at the moment
                    // of the tap.
                    createRewardRecord(Double.parseDouble(String.valueOf(bean.money)), payType);
                } else {
                    // Unchecked agreement: a popup asks first. Submitting ticks the box and buys
                    // the same plan, and cancelling does nothing.
                    TipsMemberDialogView dialogView = new TipsMemberDialogView(mContext);
                    dialogView.setOnClickSubmitListener(new TipsMemberDialogView.SubmitListener() {
                        @Override
                        public void onClickSubmit() {
                            checkBox.setChecked(true);
                            createRewardRecord(Double.parseDouble(String.valueOf(bean.money)), payType);
                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
                    // centered popups open in the middle, all others slide in from the bottom
                    PopupInfo popupInfo = new PopupInfo();
                    if (dialogView instanceof CenterPopupView) {
                        popupInfo.popupType = PopupType.Center;
                    } else {
                        popupInfo.popupType = PopupType.Bottom;
                    }
                    dialogView.popupInfo = popupInfo;
                    dialogView.show();
                }
            }
        });
        recyclerViewConfig.setAdapter(memberConfigRvAdapter);
        // Member info is fetched only for a logged-in user, so a logged-out visit never shows a
        // badge.
        if (UserDataCacheManager.getInstance().isLogin()) {
            getMemberInfo();
        }
    }


    /**
     * Channel taps only change payType and the selection highlight; payment starts later, from a
     * plan tap.
     */
    @OnClick({R.id.iv_back, R.id.ll_ativon_bao, R.id.ll_ativon_wx, R.id.tv_vip_a, R.id.iv_user_set})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_vip_a:
                WebYXActivity.startActivity(mContext, "会员服务协议", "http://www.app.example/app/member.html");
                break;
            case R.id.ll_ativon_bao:
                // 1 selects the Alipay branch in createRewardRecord; any other value, here 2,
                // selects WeChat.
                payType = 1;
                llActivonBao.setSelected(true);
                llActivonWx.setSelected(false);
                break;
            case R.id.ll_ativon_wx:
                payType = 2;
                llActivonBao.setSelected(false);
                llActivonWx.setSelected(true);

                break;
            case R.id.iv_user_set:
                // Settings require login; when not logged in the method returns before opening
                // anything.
                if (!CommonBizUtils.isLogin(mContext)) {
                    return;
                }
                UserSetActivity.startActivity(mContext);
                break;
            default:
                break;
        }
    }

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus no longer delivers to a destroyed
        // screen.
        RxBus.get().unregister(this);
    }

    /**
     * Receives the BaseResp posted under this tag on the main thread; a null response is ignored.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("WX_PAY_CALLBACK")
    })
    public void onWxCallBack(BaseResp resp) {
        if (resp != null) {
            switch (resp.errCode) {
                // The client reports success, but the membership is confirmed only by asking the
                // server. The timer emits once after 5000 ms, and onNext runs payCheckResult on
                // the main thread. Adding it to mSubscriptions ties it to the screen's
                // subscription list.
                case BaseResp.ErrCode.ERR_OK:
                    showLoadDialog("结果检测...");
                    mSubscriptions.add(Observable.timer(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long t) {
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
                // A general error shows nothing to the user.
                case BaseResp.ErrCode.ERR_COMM:
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    CustomerToast.showToast(mContext, "支付被取消", false);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    CustomerToast.showToast(mContext, "支付被拒绝", false);
                    break;
            }
        }
    }

    /**
     * Turns the order's wxpayinfo JSON into a WeChat PayReq and sends it through the app-wide API.
     * The outcome comes back only through onWxCallBack. An empty wxpayinfo shows a toast and sends
     * nothing.
     */
    public void payWx(Rewardinfo rewardinfo) {
        if (TextUtils.isEmpty(rewardinfo.wxpayinfo)) {
            ToastUtils.show("订单信息有误");
            return;
        }
        WxPayRewardinfo wxPayRewardinfo = JsonUtil.fromJson(rewardinfo.wxpayinfo, WxPayRewardinfo.class);
        // 支付请求api
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = wxPayRewardinfo.partnerId;
        req.prepayId = wxPayRewardinfo.prepayId;
        req.packageValue = wxPayRewardinfo.packageVal;
        req.nonceStr = wxPayRewardinfo.nonceStr;
        req.timeStamp = wxPayRewardinfo.timestamp;
        req.sign = wxPayRewardinfo.sign;
        MApp.getInstance().getWxapi().sendReq(req);
    }

    /**
     * Starts Alipay for an order string. The loading dialog shown here stays open until mHandler
     * handles the result message.
     */
    public void payZFB(Rewardinfo info) {
        if (TextUtils.isEmpty(info.payinfo)) {
            ToastUtils.show("订单信息有误");
            return;
        }
        showLoadDialog();
        final String orderInfo = info.payinfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread.
                // The result map travels back to the main thread as a SDK_PAY_FLAG message.
                PayTask alipay = new PayTask(MemberActivity.this);
                Log.i("msp - o", orderInfo);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Last order created by createRewardRecord and read by payCheckResult; while it is null, a
     * result check only closes the dialog.
     */
    private Rewardinfo rewardinfo;
    /**
     * Chosen channel; 1 by default, matching the preselected Alipay row.
     */
    private int payType = 1;
    /**
     * Message code that payZFB sends and mHandler matches; any other code is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw map returned by payV2, which PayResult splits into its
                    // fields.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Closes the dialog opened in payZFB before either branch, so a failure leaves
                    // nothing open.
                    hideLoadDialog();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Same delayed server check as the WeChat ERR_OK path.
                        showLoadDialog("结果检测...");
                        mSubscriptions.add(Observable.timer(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Long>() {
                            @Override
                            public void onNext(Long t) {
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
                        // 判断resultStatus 为非9000则代表可能支付失败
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
     * Looks up the stored order by its id and the current payType. Any record emitted counts as
     * success: a thank-you toast, the reward flag set to true, and a fresh getMemberInfo to redraw
     * the badge. An error only closes the dialog.
     */
    private void payCheckResult() {
        if (rewardinfo == null) {
            hideLoadDialog();
            return;
        }
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getRewardRecordDetail(String.valueOf(rewardinfo.id), payType).subscribe(new Consumer<Rewardinfo>() {
            @Override
            public void accept(Rewardinfo rewardinfo) throws Exception {
                hideLoadDialog();
                ToastUtils.show("感谢您的支持与鼓励!");
                UserDataCacheManager.getInstance().setReward(true);
                getMemberInfo();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
            }
        }));

    }


    /**
     * The payType parameter shadows the field and alone picks the channel, e.g. 2 leads to payWx.
     * The response is saved to the field before payment starts so that payCheckResult can find it
     * later. Without login it returns before showing any dialog.
     */
    private void createRewardRecord(Double reward, final Integer payType) {
        if (!CommonBizUtils.isLogin(mContext)) {
            return;
        }
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().createRewardRecordMore(reward, payType).subscribe(new Consumer<Rewardinfo>() {
            @Override
            public void accept(Rewardinfo rewardinfo) throws Exception {
                hideLoadDialog();
                MemberActivity.this.rewardinfo = rewardinfo;
                if (payType == 1) {
                    payZFB(rewardinfo);
                } else {
                    payWx(rewardinfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadDialog();
            }
        }));

    }


    /**
     * Stores the result in MApp and picks the badge image from five known memberTag values. An
     * unknown non-empty tag leaves the badge unchanged but still sets the reward flag.
     */
    private void getMemberInfo() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMemberInfo().subscribe(new Consumer<UserMemberInfo>() {
            @Override
            public void accept(UserMemberInfo info) throws Exception {
                MApp.getInstance().setUserMemberInfo(info);
                if ("打赏会员".equals(info.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(R.mipmap.vip_by_huangguan);
                } else if ("体验会员".equals(info.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(R.mipmap.vip_year);
                } else if ("月费会员".equals(info.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(R.mipmap.vip_ban);
                } else if ("年费会员".equals(info.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(R.mipmap.vip_year_huangguan);
                } else if ("永久会员".equals(info.memberTag)) {
                    ivHuangGuan.setVisibility(View.VISIBLE);
                    ivHuangGuan.setImageResource(R.mipmap.vip_yongjiu);
                }

                // A non-empty tag means an active membership. A tag of "月费会员" with expireTime E
                // gives "月费会员(E到期)".
                if (!TextUtils.isEmpty(info.memberTag)) {
                    UserDataCacheManager.getInstance().setReward(true);
                    // The permanent plan shows only its tag, with no expiry.
                    if ("永久会员".equals(info.memberTag)) {
                        tvTypeTime.setText(new StringBuffer().append(info.memberTag).toString());
                    } else {
                        tvTypeTime.setText(new StringBuffer().append(info.memberTag).append("(").append(info.expireTime).append("到期)").toString());
                    }


                } else {
                    // An empty tag clears the reward flag and leaves tvTypeTime as it was.
                    UserDataCacheManager.getInstance().setReward(false);
                }
            }
        }, new Consumer<Throwable>() {
            // A failure is ignored, so the header keeps whatever it showed before.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));

    }
}
