/*
 * Drives a login screen with two routes: phone plus password, and a WeChat authorization whose
 * result comes back as an RxBus event tagged WX_CALLBACK. onClicked first requires the agreement
 * checkbox, offering a dialog that ticks it and continues, and then calls doLogin or wxSignIn. The
 * login requests are added to mSubscriptions and end either in a success handler that saves the
 * user and opens the main screen through CommonBizUtils, or in onLoginFail. On the doLoginO path,
 * a response with verifyFlag false adds an SMS code step. During that step the token is kept in
 * UserDataCacheManager until the code is verified or the dialog is cancelled.
 */
package com.weltario.getup.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.utils.PhoneNumberUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.enums.PopupType;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.galbetec.CommonUtils;
import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.common.UserDataCacheManager;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.req.LoginRequest;
import com.weltario.getup.net.resp.LoginResp;
import com.weltario.getup.utils.CommonBizUtils;
import com.weltario.getup.utils.FStatusBarUtil;
import com.weltario.getup.widget.dialog.CodeDialogView;
import com.weltario.getup.widget.dialog.TipsPermissionDialogView;
import com.weltario.getup.widget.view.CustomerToast;

import display.DpConverter;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Locale;

import com.hwangjr.rxbus.RxBus;

import presenter.Presenter;

import iview.IView;

import toast.ToastUtils;

/**
 * Uses no presenter and no IView: createPresenter and getIView return null, and all work happens
 * in the activity's own handlers.
 */
public class LoginActivity extends AbsTemplateActivity<Presenter> {
    /**
     * Agreement checkbox; both the login and the WeChat sign-in clicks are gated on it being
     * checked.
     */
    @BindView(R.id.checkBox)
    public CheckBox checkBox;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.tv_wx_login)
    public TextView tvWxLogin;
    @BindView(R.id.ll_account)
    public LinearLayout llAccount;
    /**
     * Login button; setBtEnable sets its enabled state from the contents of the two input fields.
     */
    @BindView(R.id.tv_login)
    public TextView tvLogin;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        FStatusBarUtil.setTransparentForImageView(this, null);
        // Registers for RxBus events so that onWxCallBack receives WeChat results; the matching
        // unregister in onDestroy keeps the bus from holding this activity after it is destroyed.
        RxBus.get().register(this);

        Drawable drawable = getResources().getDrawable(R.drawable.icon_wx_login);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is given a 44 dp
        // square before being placed above the text.
        drawable.setBounds(0, 0, DpConverter.dpToPx(44.0F), DpConverter.dpToPx(44.0F));
        tvWxLogin.setCompoundDrawables(null, drawable, null, null);

        // Both watchers re-run setBtEnable on every edit, so the button follows the current
        // contents of both fields.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the default back handling; the back icon in onClicked
        // also routes here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * One handler for six views, dispatched on view id; the binding class wraps each listener in a
     * debouncing listener.
     */
    @OnClick({R.id.tv_login, R.id.tv_forgot_pwd, R.id.tv_wx_login, R.id.tv_privacy, R.id.tv_agreement, R.id.iv_back})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // If the agreement is unchecked, a tips dialog is shown instead of logging in.
                // Submitting it ticks the box and then runs the same login and keyboard close as
                // the checked branch; cancel does nothing.
                if (!checkBox.isChecked()) {
                    TipsPermissionDialogView wd = new TipsPermissionDialogView(mContext);
                    wd.setOnClickSubmitListener(new TipsPermissionDialogView.SubmitListener() {
                        @Override
                        public void onClickSubmit() {
                            checkBox.setChecked(true);
                            doLogin();
                            CommonBizUtils.closeSoftInput(view);
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    // center popups show in the middle, all others slide up from the bottom
                    PopupInfo popupConfig = new PopupInfo();
                    if (wd instanceof CenterPopupView) {
                        popupConfig.popupType = PopupType.Center;
                    } else {
                        popupConfig.popupType = PopupType.Bottom;
                    }
                    wd.popupInfo = popupConfig;
                    wd.show();
                } else {
                    doLogin();
                    CommonBizUtils.closeSoftInput(view);
                }
                break;
            case R.id.tv_forgot_pwd:
                Intent intent = new Intent(mContext, FindPwdActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_wx_login:
                // Same gate as the login case, but confirming leads to wxSignIn and the soft
                // keyboard is not closed.
                if (!checkBox.isChecked()) {
                    TipsPermissionDialogView wd = new TipsPermissionDialogView(mContext);
                    wd.setOnClickSubmitListener(new TipsPermissionDialogView.SubmitListener() {
                        @Override
                        public void onClickSubmit() {
                            checkBox.setChecked(true);
                            wxSignIn();
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    PopupInfo popupConfig = new PopupInfo();
                    if (wd instanceof CenterPopupView) {
                        popupConfig.popupType = PopupType.Center;
                    } else {
                        popupConfig.popupType = PopupType.Bottom;
                    }
                    wd.popupInfo = popupConfig;
                    wd.show();
                } else {
                    wxSignIn();
                }
                break;
            case R.id.tv_privacy:
                WebYXActivity.startActivity(mContext, "", "http://www.appsite.example/app/getupprivacy.html");
                break;
            case R.id.tv_agreement:
                WebYXActivity.startActivity(mContext, "", "http://www.appsite.example/app/getupuserAgreement.html");
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public IView getIView() {
        return null;
    }

    /**
     * Chooses the login path by the customer version code. Exactly "100" goes to doLoginO with its
     * SMS step; any other value makes a single request whose success goes through
     * onWxOrQQLoginSuccess.
     */
    private void doLogin() {
        if (MApp.getInstance().getCustomerVersionCode().equals("100")) {
            doLoginO();
        } else {
            String phone = etPhone.getText().toString();
            String pwd = etPwd.getText().toString();

            // When PhoneNumberUtils.a returns false, a toast is shown and the method returns
            // before the loading dialog appears, so nothing needs hiding.
            if (!PhoneNumberUtils.a(phone)) {
                CustomerToast.showToast(mContext, "手机号格式不正确", false);
                return;
            }

            showLoadDialog();

            LoginRequest loginRequest = new LoginRequest();
            loginRequest.phone = phone;
            // The password is sent as an MD5 hex digest; lowercasing with Locale.ROOT maps the hex
            // letters A to F the same way whatever the device locale.
            loginRequest.password = CommonUtils.md5(pwd).toLowerCase(Locale.ROOT);

            // On success the dialog is hidden and the user is saved; on failure onLoginFail hides
            // the dialog.
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().doLogin(loginRequest)
                    .subscribe(new Consumer<LoginResp>() {
                        @Override
                        public void accept(LoginResp loginResp) throws Exception {
                            hideLoadDialog();
                            onWxOrQQLoginSuccess(loginResp);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // APIException carries the server's code and message; any other error
                            // is reported with code "-1" and the throwable's own message, which
                            // can be null.
                            if (throwable instanceof ESRetrofitUtil.APIException) {
                                ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                                onLoginFail(apiException.code, apiException.message);
                            } else {
                                onLoginFail("-1", throwable.getMessage());
                            }
                        }
                    })
            );
        }
    }

    /**
     * Same validation and request as the plain path, then flatMap inserts an SMS send when the
     * server returns verifyFlag false.
     */
    private void doLoginO() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();

        if (!PhoneNumberUtils.a(phone)) {
            CustomerToast.showToast(mContext, "手机号格式不正确", false);
            return;
        }

        showLoadDialog();

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.phone = phone;
        loginRequest.password = CommonUtils.md5(pwd).toLowerCase(Locale.ROOT);

        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().doLogin(loginRequest)
                .flatMap(new Function<LoginResp, ObservableSource<LoginResp>>() {
                    @Override
                    public ObservableSource<LoginResp> apply(LoginResp loginResp) throws Exception {
                        // With verifyFlag false, sendVerifySms is called with the same request and
                        // its result is replaced by the original login response, so the subscriber
                        // still receives a LoginResp. If sendVerifySms fails, the error skips
                        // onLoginSuccess and reaches onLoginFail.
                        if (!loginResp.verifyFlag) {
                            // 需要验证码
                            final LoginResp loginResp1 = loginResp;
                            return EnpcryptionRetrofitWrapper.getInstance()
                                    .sendVerifySms(loginRequest)
                                    .flatMap(new Function<Object, ObservableSource<LoginResp>>() {
                                        @Override
                                        public ObservableSource<LoginResp> apply(Object o) throws Exception {
                                            return Observable.create(new ObservableOnSubscribe<LoginResp>() {
                                                @Override
                                                public void subscribe(ObservableEmitter<LoginResp> emitter) throws Exception {
                                                    emitter.onNext(loginResp1);
                                                    emitter.onComplete();
                                                }
                                            });
                                        }
                                    });
                        } else {
                            // 无需验证码
                            final LoginResp loginResp1 = loginResp;
                            // With verifyFlag true, the response is re-emitted unchanged as one
                            // item followed by completion.
                            return Observable.create(new ObservableOnSubscribe<LoginResp>() {
                                @Override
                                public void subscribe(ObservableEmitter<LoginResp> emitter) throws Exception {
                                    emitter.onNext(loginResp1);
                                    emitter.onComplete();
                                }
                            });

                        }
                    }
                }).subscribe(new Consumer<LoginResp>() {
                    @Override
                    public void accept(LoginResp loginResp) throws Exception {
                        // onLoginSuccess hides the loading dialog itself, so this consumer does
                        // not.
                        onLoginSuccess(loginResp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ESRetrofitUtil.APIException) {
                            ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                            onLoginFail(apiException.code, apiException.message);
                        } else {
                            onLoginFail("-1", throwable.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * Shared failure end for the login requests in this class: hides the loading dialog and shows
     * msg as a toast.
     */
    private void onLoginFail(String errCode, String msg) {
        hideLoadDialog();
        CustomerToast.showToast(mContext, msg, false);
    }

    /**
     * Handles the doLoginO result. It hides the dialog and sets the phone flag to true before
     * either branch runs.
     */
    private void onLoginSuccess(final LoginResp loginResp) {
        hideLoadDialog();
        UserDataCacheManager.getInstance().setPhone(true);

        if (loginResp.verifyFlag) {
            // 无需验证码验证
            CommonBizUtils.saveUserInfoAndToMainAct(mContext, loginResp);
        } else {
            // The first response's token is stored while the code dialog is open. Cancelling and a
            // failed verification both reset it to empty, so it stays in place only on the success
            // path.
            UserDataCacheManager.getInstance().setToken(loginResp.token);

            CodeDialogView cv = new CodeDialogView(mContext);
            cv.setOnClickSubmitListener(new CodeDialogView.SubmitListener() {
                @Override
                public void onClickSubmit(String code) {
                    showLoadDialog();

                    // The verification request carries only the entered code; the phone and
                    // password are not sent again.
                    LoginRequest loginRequestA = new LoginRequest();
                    loginRequestA.code = code;

                    mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                            .verifySmsAndUpdate(loginRequestA).subscribe(new Consumer<LoginResp>() {
                                @Override
                                public void accept(LoginResp loginResp) throws Exception {
                                    hideLoadDialog();
                                    // Unlike the verifyFlag-true branch, a successful verification
                                    // also uploads channel info before the user is saved.
                                    uploadChannelInfo();
                                    CommonBizUtils.saveUserInfoAndToMainAct(mContext, loginResp);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    hideLoadDialog();
                                    UserDataCacheManager.getInstance().setToken("");
                                    if (throwable instanceof ESRetrofitUtil.APIException) {
                                        ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                                        onLoginFail(apiException.code, apiException.message);
                                    } else {
                                        onLoginFail("-1", throwable.getMessage());
                                    }
                                }
                            })
                    );
                }

                @Override
                public void onClickCancel() {
                    UserDataCacheManager.getInstance().setToken("");
                }
            });
            getContext();
            PopupInfo popupConfig = new PopupInfo();
            if (cv instanceof CenterPopupView) {
                popupConfig.popupType = PopupType.Center;
            } else {
                popupConfig.popupType = PopupType.Bottom;
            }
            cv.popupInfo = popupConfig;
            cv.show();
        }
    }

    /**
     * Opens this activity from the given context through ActivityStarter.
     */
    public static void startActivity(Context context) {
        androidx.fragment.app.ActivityStarter.start(context, LoginActivity.class);
    }

    /**
     * Starts WeChat authorization; the result arrives later in onWxCallBack, not here.
     */
    private void wxSignIn() {
        // If the WeChat app is not installed, a toast is shown and no request is sent.
        if (!MApp.getInstance().getWxapi().isWXAppInstalled()) {
            ToastUtils.show("");
            return;
        }

        // The loading dialog is shown before the request and stays up until onWxCallBack or a
        // login handler hides it; if sendReq returns false, it is hidden right away.
        showLoadDialog();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        boolean b = MApp.getInstance().getWxapi().sendReq(req);
        if (!b) {
            hideLoadDialog();
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives WeChat auth responses posted on the RxBus under the WX_CALLBACK tag, on the main
     * thread, since the handlers touch dialogs and toasts. A null response is ignored, which
     * leaves any loading dialog showing.
     */
    @Subscribe(tags = {@Tag("WX_CALLBACK")}, thread = EventThread.MAIN_THREAD)
    public void onWxCallBack(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        if (resp != null) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // ERR_OK responses are cast to SendAuth.Resp to read the auth code, which is
                    // exchanged with the server through doLoginType. The dialog from wxSignIn
                    // stays up until onWxOrQQLoginSuccess or onLoginFail hides it.
                    String code = ((SendAuth.Resp) resp).code;
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.code = code;
                    mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().doLoginType(loginRequest)
                            .subscribe(new Consumer<LoginResp>() {
                                @Override
                                public void accept(LoginResp loginResp) throws Exception {
                                    onWxOrQQLoginSuccess(loginResp);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ESRetrofitUtil.APIException) {
                                        ESRetrofitUtil.APIException apiException = (ESRetrofitUtil.APIException) throwable;
                                        onLoginFail(apiException.code, apiException.message);
                                    } else {
                                        onLoginFail("-1", throwable.getMessage());
                                    }
                                }
                            })
                    );
                    break;
                // Denied and cancelled both close the dialog and show a toast; any other error
                // code closes it with no toast.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    hideLoadDialog();
                    CustomerToast.showToast(mContext, "", false);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    hideLoadDialog();
                    CustomerToast.showToast(mContext, "", false);
                    break;
                default:
                    hideLoadDialog();
                    break;
            }
        }
    }

    /**
     * Success end for WeChat and for the plain phone path: sets the phone flag to false, uploads
     * channel info, and then saves the user and opens the main screen.
     */
    private void onWxOrQQLoginSuccess(final LoginResp loginResp) {
        hideLoadDialog();
        UserDataCacheManager.getInstance().setPhone(false);
        uploadChannelInfo();
        CommonBizUtils.saveUserInfoAndToMainAct(mContext, loginResp);
    }

    /**
     * Fire-and-forget report: both consumers are empty, so its result and any error are dropped
     * and never affect the login flow.
     */
    private void uploadChannelInfo() {
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().uploadChannelInfo(mContext)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
        );
    }

    /**
     * Enables the login button only when both fields are non-empty; for example, phone "12345"
     * with an empty password gives false and leaves the button disabled.
     */
    private void setBtEnable() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();

        boolean b = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd);
        tvLogin.setEnabled(b);
    }
}
