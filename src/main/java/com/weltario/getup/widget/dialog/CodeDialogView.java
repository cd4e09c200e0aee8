/*
 * Centre popup that asks for a verification code and reports either the trimmed text or a cancel
 * to one listener. Back presses and outside touches are turned off in onCreate, so the two buttons
 * are the only way out. ButterKnife binds etCode and routes both button clicks to onClick.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the SMS verification code sent to the phone; submit hands the typed code to the
 * listener, cancel closes the dialog.
 */
public class CodeDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.et_code)
    public EditText etCode;

    private SubmitListener submitListener;

    public CodeDialogView(@NonNull Context context) {
        super(context);
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onClick(View v) {
        // Both branches dismiss first and then call the listener. With no listener set, the
        // buttons only close the dialog.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (submitListener != null) submitListener.onClickCancel();
                break;
            case R.id.tv_submit:
                dismiss();
                // Surrounding spaces are trimmed, and an empty field passes an empty string.
                if (submitListener != null) submitListener.onClickSubmit(etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        // etCode stays null until this bind runs, so it must not be read before the popup is
        // created.
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_code_dialog;
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onClickSubmit(String code);

        void onClickCancel();
    }
}
