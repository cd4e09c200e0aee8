/*
 * A popup that shows a title and content text, passed to the constructor, above an ad, with a
 * submit button and a close icon. onCreate binds the views, copies the two strings into their
 * TextViews and loads the ad into flAd. Submit calls onClickSubmit and close calls onClickCancel,
 * each after dismissing and only if a listener is set.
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

import com.weltario.getup.R;
import com.weltario.getup.utils.ADCallBackUtils;

import com.lxj.xpopup.core.CenterPopupView;

public class IdiomExplainDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.tv_idiom_title)
    public TextView tvTitle;
    @BindView(R.id.tv_idiom_content)
    public TextView tvContent;
    @BindView(R.id.tv_idiom_submit)
    public TextView tvSubmit;
    @BindView(R.id.fl_idiom_ad)
    public FrameLayout flAd;
    private Context mContext;
    private String content;
    private String title;

    private SubmitListener submitListener;

    public interface SubmitListener {
        void onClickSubmit();

        void onClickCancel();
    }

    public IdiomExplainDialogView(@NonNull Context context, String title, String content) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.title = title;
    }


    @Override
    @OnClick({R.id.tv_idiom_submit, R.id.iv_idiom_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_idiom_close:
                dismiss();
                if (submitListener != null) submitListener.onClickCancel();
                break;
            case R.id.tv_idiom_submit:
                dismiss();
                if (submitListener != null) submitListener.onClickSubmit();
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Unlike the other dialogs here, the back-press and outside-touch flags keep their default
        // values.
        popupInfo.g = false;
        ButterKnife.bind(this);

        // Text is set after binding, because tvContent and tvTitle are null until ButterKnife.bind
        // returns. Null strings from the constructor reach setText as they are.
        tvContent.setText(content);
        tvTitle.setText(title);

        ADCallBackUtils.showInfoCSJAD(mContext, flAd, false, true);
    }

    @Override
    public int getImplLayoutId() {
        return com.weltario.getup.R.layout.dialog_idiom_explain_layout;
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

}
