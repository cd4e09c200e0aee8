/*
 * Shows a centred popup that only its two buttons can close, and reports which one was pressed
 * through an optional SubmitListener. The cancel button's label depends on a counter read and
 * written through UserDataCacheManager's getTodayPlayNumber and setTodayPlayNumber. Pressing
 * cancel increments that counter, so the label seen the next time the dialog is created changes.
 * Clicks arrive through the generated binding, which calls onClick for both button ids.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;
import com.weltario.getup.common.UserDataCacheManager;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class MemberTipDialogView extends CenterPopupView implements View.OnClickListener {
    private Context mContext;
    private SubmitListener submitListener;

    @BindView(R.id.tv_member_tip_cancel)
    public TextView tvCancel;

    public interface SubmitListener {
        void onClickCancel();

        void onClickSubmit();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_member_tip_dialog;
    }

    public MemberTipDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    @OnClick({R.id.tv_member_tip_cancel, R.id.tv_member_tip_submit})
    public void onClick(View view) {
        // Both branches dismiss before calling the listener; any other id is ignored.
        int id = view.getId();
        if (id == R.id.tv_member_tip_cancel) {
            dismiss();
            // Read, add one, write back: a stored 0 becomes 1, which makes onCreate pick the other
            // label for the next dialog.
            UserDataCacheManager.getInstance().setTodayPlayNumber(UserDataCacheManager.getInstance().getTodayPlayNumber() + 1);
            SubmitListener submitListener = this.submitListener;
            if (submitListener != null) {
                submitListener.onClickCancel();
            }
        } else if (id == R.id.tv_member_tip_submit) {
            dismiss();
            SubmitListener submitListener2 = this.submitListener;
            if (submitListener2 != null) {
                submitListener2.onClickSubmit();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupInfo popupInfo = this.popupInfo;
        popupInfo.f = false;
        popupInfo.g = false;
        // With back-press and outside-touch dismissal turned off, only the two buttons close the
        // popup.
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        // tvCancel is null until this binding runs, so it must come before the label is set below.
        ButterKnife.bind(this);
        // A counter of 0 shows the second label; any value above 0, such as 1 after one cancel,
        // shows the first.
        if (UserDataCacheManager.getInstance().getTodayPlayNumber() > 0) {
            this.tvCancel.setText("立即退出");
        } else {
            this.tvCancel.setText("再来10分钟");
        }
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
