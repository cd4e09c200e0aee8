/*
 * Shows a centred confirm-or-cancel popup whose views are bound through Butter Knife. Either
 * button dismisses it and then reports the choice to the listener registered with
 * setOnClickSubmitListener.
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

public class PermissionDialogView extends CenterPopupView implements View.OnClickListener {
    private String content;
    private Context mContext;
    private SubmitListener submitListener;

    @BindView(R.id.tv_dialog_cancel)
    public TextView tvCancel;

    @BindView(R.id.tv_dialog_content)
    public TextView tvContent;

    @BindView(R.id.tv_dialog_submit)
    public TextView tvSubmit;

    public interface SubmitListener {
        void onClickCancel();

        void onClickSubmit();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_permission_tip;
    }

    public PermissionDialogView(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    @OnClick({R.id.tv_dialog_submit, R.id.tv_dialog_cancel})
    public void onClick(View view) {
        int id = view.getId();
        // The listener is called here without a null check, so setOnClickSubmitListener must be
        // called before either button can be clicked.
        if (id == R.id.tv_dialog_cancel) {
            dismiss();
            this.submitListener.onClickCancel();
        } else if (id == R.id.tv_dialog_submit) {
            dismiss();
            this.submitListener.onClickSubmit();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.popupInfo.g = false;
        // Fills tvCancel, tvContent and tvSubmit; they stay null until this runs, so nothing may
        // use them earlier.
        ButterKnife.bind(this);
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
