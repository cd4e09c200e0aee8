package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.utils.ADCallBackUtils;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows a title and content passed in at construction, plus an ad container, with submit and
 * cancel actions.
 */
public class IdiomExplainDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(2131298617)
    public TextView tvTitle;
    @BindView(2131298616)
    public TextView tvContent;
    @BindView(2131298613)
    public TextView tvSubmit;
    @BindView(2131298614)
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
    @OnClick({2131298613, 2131298615})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131298615:
                dismiss();
                // Listener calls are null-checked, so the dialog still closes when no listener was
                // set.
                if (submitListener != null) submitListener.onClickCancel();
                break;
            case 2131298613:
                dismiss();
                if (submitListener != null) submitListener.onClickSubmit();
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Unlike the other dialogs, only flag g is cleared here; b and c keep their defaults.
        popupInfo.g = false;
        ButterKnife.bind(this);

        // Text is applied in onCreate because the views exist only after bind; null content or
        // title is passed straight to setText.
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
