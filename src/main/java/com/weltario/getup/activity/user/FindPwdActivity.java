/*
 * Resets a forgotten password by phone in two taps. The send-code button asks the server to send a
 * code to the entered number, and submit sends the number, the typed code and a hashed new
 * password. Both buttons share onViewClicked, which checks the phone first and builds one
 * LoginRequest. Both server calls share onFail for errors. A successful reset closes the screen,
 * while a sent code only shows a toast.
 */
package com.weltario.getup.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.androidlib.mvp.baseView.activity.AbsTemplateActivity;
import cn.valbefen.androidlib.utils.PhoneNumberUtils;

import com.galbetec.CommonUtils;
import com.weltario.getup.R;
import com.weltario.getup.net.ESRetrofitUtil;
import com.weltario.getup.net.EnpcryptionRetrofitWrapper;
import com.weltario.getup.net.req.LoginRequest;
import com.weltario.getup.widget.view.CustomerToast;

import io.reactivex.functions.Consumer;

import java.util.Locale;

import iview.IView;
import presenter.Presenter;
import titlebar.CommonTitleBarHelper;

/**
 * 找回密码: an SMS code is sent to the phone, then the code and a new password (md5, as the login
 * sends it) set the password.
 */
public class FindPwdActivity extends AbsTemplateActivity {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.et_pwd)
    public EditText etPwd;

    /**
     * Set only when the template's title bar helper is a CommonTitleBarHelper.
     */
    private CommonTitleBarHelper mCommonTitleBarHelp;

    @Override
    public void initTitleBar() {
        if (mAbsTitleBarHelp instanceof CommonTitleBarHelper) {
            mCommonTitleBarHelp = (CommonTitleBarHelper) mAbsTitleBarHelp;
        }
        if (mCommonTitleBarHelp != null) {
            mCommonTitleBarHelp.setDefaultStyle();
            mCommonTitleBarHelp.setTitle("找回密码");
            mCommonTitleBarHelp.setOnLeftClickListener(new CommonTitleBarHelper.OnLeftClickListener() {
                @Override
                public void onLeftClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tv_send_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The phone text is used as typed, without trimming.
        String phone = etPhone.getText().toString();
        // When PhoneNumberUtils.a returns false, no request is sent, whichever button was tapped.
        if (!PhoneNumberUtils.a(phone)) {
            CustomerToast.showToast(mContext, "手机号格式不正确", false);
            return;
        }
        // Both branches start from this request with only the phone set; submit also fills in the
        // code and the password.
        LoginRequest request = new LoginRequest();
        request.phone = phone;
        switch (view.getId()) {
            case R.id.tv_send_code:
                showLoadDialog();
                // On success this only shows a toast; the user then types the code and taps
                // submit.
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().sendVerifySms(request).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideLoadDialog();
                        CustomerToast.showToast(mContext, "验证码已发送", true);
                    }
                }, this::onFail));
                break;
            case R.id.tv_submit:
                // The code is trimmed, but the password is hashed exactly as typed, so surrounding
                // spaces change the hash. Empty fields are not checked here and go to the server
                // as they are.
                request.code = etCode.getText().toString().trim();
                // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
                request.password = CommonUtils.md5(etPwd.getText().toString()).toLowerCase(Locale.ROOT);
                showLoadDialog();
                mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().updatePassByPhoneCode(request).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideLoadDialog();
                        CustomerToast.showToast(mContext, "密码修改成功", true);
                        // The screen closes only on success; on failure the fields stay filled for
                        // another try.
                        finish();
                    }
                }, this::onFail));
                break;
        }
    }

    /**
     * Hides the load dialog that either branch showed, then toasts the APIException's message
     * field or the throwable's getMessage.
     */
    private void onFail(Throwable throwable) {
        hideLoadDialog();
        if (throwable instanceof ESRetrofitUtil.APIException) {
            CustomerToast.showToast(mContext, ((ESRetrofitUtil.APIException) throwable).message, false);
        } else {
            CustomerToast.showToast(mContext, throwable.getMessage(), false);
        }
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_find_pwd;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public IView getIView() {
        return null;
    }
}
