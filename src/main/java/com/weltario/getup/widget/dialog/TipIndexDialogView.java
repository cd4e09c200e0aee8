/*
 * Shows a centered popup with an OK button and a close icon, and reports its closing through
 * FinishListener. onCreate switches off the popup library's own back-press and outside-touch
 * dismissal. That leaves the two buttons, wired by ButterKnife.bind, and the back key in onKeyDown
 * as the ways to close it. Each of these dismisses first and then calls onClose if a listener has
 * been set.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltario.getup.R;

public class TipIndexDialogView extends CenterPopupView implements View.OnClickListener {

    private final Context mContext;
    private FinishListener finishListener;


    public TipIndexDialogView(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    @OnClick({R.id.tv_tip_index_ok, R.id.iv_tip_index_close})
    public void onClick(View v) {
        switch (v.getId()) {
            // OK and close fall through to the same branch; the listener is optional and is
            // skipped when null.
            case R.id.tv_tip_index_ok:
            case R.id.iv_tip_index_close:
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
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            dismiss();
            if (finishListener != null) {
                finishListener.onClose();
            }

            // Returning true consumes the back key so it is not passed on to super.onKeyDown.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_tip_index;
    }

    public void setOnClickFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void onClose();
    }
}
