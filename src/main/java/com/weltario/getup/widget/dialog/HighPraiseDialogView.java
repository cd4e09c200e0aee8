package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Two-button dialog whose cancel and submit views report through SubmitListener.
 */
public class HighPraiseDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(2131298609)
    public TextView tvCancel;
    @BindView(2131298610)
    public TextView tvSubmit;
    @BindView(2131298611)
    public TextView tvContent;
    private Context mContext;
    private String content;

    private SubmitListener submitListener;

    public interface SubmitListener {
        void onClickSubmit();

        void onClickCancel();
    }

    public HighPraiseDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }


    /**
     * The listener is called without a null check, so setOnClickSubmitListener must be called
     * before either button is clicked.
     */
    @Override
    @OnClick({2131298610, 2131298609})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131298609:
                // Dismiss runs before the callback in both branches.
                dismiss();
                submitListener.onClickCancel();
                break;
            case 2131298610:
                dismiss();
                submitListener.onClickSubmit();
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Same three popupInfo flags cleared as in the other dialogs, before binding.
        popupInfo.g = false;
        popupInfo.b = false;
        popupInfo.c = false;
        ButterKnife.bind(this);
    }

    @Override
    public int getImplLayoutId() {
        return com.weltario.getup.R.layout.dialog_high_praise_layout;
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

}
