/*
 * Centre popup with one confirm button and a container for an ad. In onCreate the popup is
 * shielded from back presses and outside touches, ButterKnife fills flAd and wires confirm, and
 * only then is the ad loaded into flAd. Confirm dismisses and then calls the listener.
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

/**
 * Popup shown after a clock-in outside the get-up window; closing it notifies the submit listener,
 * as the success popup does.
 */
public class GetUpClockFailuerDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.fl_ad)
    public FrameLayout flAd;
    private final Context mContext;

    private SubmitListener submitListener;

    public interface SubmitListener {
        void onSubmit();
    }

    public GetUpClockFailuerDialogView(@NonNull Context context) {
        super(context);
        // Kept for the ad call in onCreate.
        this.mContext = context;
    }

    @Override
    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                // The listener is optional; without one, confirm only closes the popup.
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
        ButterKnife.bind(this);
        // Must come after bind, because flAd is null until then.
        ADCallBackUtils.showInfoCSJAD(mContext, flAd, false, true);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.get_up_clock_failure_dialog;
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
