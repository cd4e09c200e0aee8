/*
 * Shows a centered login prompt with confirm and cancel buttons and reports cancellation through
 * FinishListener. onCreate turns off the popup library's back-press and outside-touch dismissal,
 * binds the views, and may relabel the cancel button. After that, onClick and onKeyDown decide
 * when the popup closes. Cancel and the back key both dismiss and then call onClose when a
 * listener is set.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.utils.CommonBizUtils;

import com.lxj.xpopup.core.CenterPopupView;

public class TipLoginDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.tv_tip_login_cancel)
    public TextView tvCancel;
    private final Context mContext;
    private FinishListener finishListener;


    public TipLoginDialogView(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    @OnClick({R.id.tv_tip_login_confirm, R.id.tv_tip_login_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tip_login_confirm:
                // Confirm closes the popup only when CommonBizUtils.isLogin reports true;
                // otherwise it stays open, and this branch never calls the listener.
                if (CommonBizUtils.isLogin(mContext)) {
                    dismiss();
                }

                break;
            case R.id.tv_tip_login_cancel:
                dismiss();
                if (finishListener != null) {
                    finishListener.onClose();
                }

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
        // tvCancel is set only by ButterKnife.bind, so the relabelling must follow it; when
        // isCanHAd(true) is true the layout's own text stays.
        if (!MApp.getInstance().isCanHAd(true)) {
            tvCancel.setText("观看视频体验");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            dismiss();
            if (finishListener != null) {
                finishListener.onClose();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_tip_login;
    }

    public void setOnClickFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void onClose();
    }
}
