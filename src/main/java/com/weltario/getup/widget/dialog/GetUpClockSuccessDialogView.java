/*
 * A centered popup that cannot be closed by the back key or an outside touch. onCreate binds the
 * views through ButterKnife and loads an ad into flAd. The confirm text and the close icon both
 * dismiss the popup and then notify the single SubmitListener. The matching _ViewBinding class
 * finds the views and wires the clicks.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;
import com.weltario.getup.utils.ADCallBackUtils;

import com.lxj.xpopup.core.CenterPopupView;

public class GetUpClockSuccessDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.fl_clock_success_ad)
    public FrameLayout flAd;
    private final Context mContext;

    private SubmitListener submitListener;

    public interface SubmitListener {
        void onSubmit();
    }

    public GetUpClockSuccessDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    @OnClick({R.id.tv_confirm, R.id.iv_clock_success_close})
    public void onClick(View view) {
        // Both ids take the same path: dismiss first, then call the listener if one is set. A null
        // listener just closes the popup.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                if (submitListener != null) submitListener.onSubmit();
                break;
            case R.id.iv_clock_success_close:
                dismiss();
                if (submitListener != null) submitListener.onSubmit();
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.g = false;
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        // Binding must come before the ad call, because flAd stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        ADCallBackUtils.showInfoCSJAD(mContext, flAd, false, true);

    }

    @Override
    public int getImplLayoutId() {
        return com.weltario.getup.R.layout.dialog_clock_success;
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

}
