/*
 * Shows a centred popup with a title, a message, an ad container and up to two action buttons.
 * Title and message come in through the constructor and are applied once Butter Knife has bound
 * the views in onCreate. Whether the second, ad-related button appears depends on two MApp checks.
 * Clicks on either button or on the close view reach onClick through the generated binding, which
 * dismisses the popup and, for the buttons, notifies the optional listener.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.MApp;
import com.weltario.getup.R;
import com.weltario.getup.utils.ADCallBackUtils;

import com.lxj.xpopup.core.CenterPopupView;

public class QuestionTipDialogView extends CenterPopupView implements View.OnClickListener {
    private String content;
    private Context mContext;
    private SubmitListener submitListener;

    @BindView(R.id.fl_question_ad)
    public FrameLayout flAd;

    @BindView(R.id.tv_question_content)
    public TextView tvContent;

    @BindView(R.id.tv_question_submit)
    public TextView tvSubmit;

    @BindView(R.id.tv_question_submit_ad)
    public TextView tvSubmitAd;

    @BindView(R.id.tv_question_title)
    public TextView tvTitle;
    private String title;

    public interface SubmitListener {
        void onClickSubmit();

        void onClickSubmitAd();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_question_tip_dialog;
    }

    public QuestionTipDialogView(@NonNull Context context, String title, String content) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.title = title;
    }

    @Override
    @OnClick({R.id.tv_question_submit, R.id.tv_question_submit_ad, R.id.iv_question_close})
    public void onClick(View view) {
        // Submit and the ad button each dismiss and then call their own listener method, close
        // only dismisses, and any other id returns without action.
        int id = view.getId();
        if (id == R.id.tv_question_submit) {
            dismiss();
            SubmitListener submitListener = this.submitListener;
            if (submitListener != null) {
                submitListener.onClickSubmit();
            }
        } else if (id != R.id.tv_question_submit_ad) {
            if (id != R.id.iv_question_close) {
                return;
            }
            dismiss();
        } else {
            dismiss();
            SubmitListener submitListener2 = this.submitListener;
            if (submitListener2 != null) {
                submitListener2.onClickSubmitAd();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.popupInfo.g = false;
        // The bound fields are null until this call, so the text assignments must follow it.
        ButterKnife.bind(this);
        this.tvContent.setText(this.content);
        this.tvTitle.setText(this.title);
        // Both checks must pass to show the ad button; if either fails, the button is GONE and the
        // plain submit button gets the other label.
        if (MApp.getInstance().isCanAd(false) && MApp.getInstance().isCanHAd(true)) {
            this.tvSubmit.setText("使用脑力");
            this.tvSubmitAd.setVisibility(0);
        } else {
            this.tvSubmit.setText("确定");
            this.tvSubmitAd.setVisibility(8);
        }
        // The ad is requested into flAd whatever the result of the checks above.
        ADCallBackUtils.showInfoCSJAD(this.mContext, this.flAd, false, true);
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
