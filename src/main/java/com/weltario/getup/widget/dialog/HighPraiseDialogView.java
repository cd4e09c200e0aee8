/*
 * A two-button popup that cannot be closed by the back key or an outside touch. Cancel and submit
 * each dismiss it and then call the matching SubmitListener method. The views are bound in
 * onCreate through the _ViewBinding class.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltario.getup.R;

public class HighPraiseDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_dialog_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_dialog_content)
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


    @Override
    @OnClick({R.id.tv_dialog_submit, R.id.tv_dialog_cancel})
    public void onClick(View view) {
        // SubmitListener is called without a null check, so setOnClickSubmitListener must be
        // called before either button can be clicked.
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                submitListener.onClickCancel();
                break;
            case R.id.tv_dialog_submit:
                dismiss();
                submitListener.onClickSubmit();
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.g = false;
        popupInfo.dismissOnBackPressed = false;
        popupInfo.dismissOnTouchOutside = false;
        // Binding follows the popup flag setup; the listener set later replaces any earlier one,
        // since only one is kept.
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
