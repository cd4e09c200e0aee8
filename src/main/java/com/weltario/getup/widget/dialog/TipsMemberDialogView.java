/*
 * Shows a centered membership prompt with three text buttons and reports the choice through
 * SubmitListener. tvFirst dismisses and calls onClickCancel, and tvSecond dismisses and calls
 * onClickSubmit. tvThird opens the membership agreement page in WebYXActivity without closing the
 * popup.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;
import com.weltario.getup.activity.user.WebYXActivity;

import com.lxj.xpopup.core.CenterPopupView;

public class TipsMemberDialogView extends CenterPopupView implements View.OnClickListener {
    private Context mContext;

    private SubmitListener submitListener;

    public TipsMemberDialogView(@NonNull Context context) {
        super(context);

        this.mContext = context;
    }

    @Override
    @OnClick({R.id.tvFirst, R.id.tvSecond, R.id.tvThird})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFirst:
                dismiss();
                // The listener is called without a null check, so setOnClickSubmitListener must
                // come before the first or second button can be tapped.
                submitListener.onClickCancel();
                break;
            case R.id.tvSecond:
                dismiss();
                submitListener.onClickSubmit();

                break;
            case R.id.tvThird:
                // This branch does not dismiss, so the popup is still showing after the page
                // opens.
                WebYXActivity.startActivity(mContext, "会员服务协议", "http://www.app.example/app/member.html");
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.f = false;
        popupInfo.g = false;
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_tips_member_dialog;
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onClickSubmit();

        void onClickCancel();
    }
}
