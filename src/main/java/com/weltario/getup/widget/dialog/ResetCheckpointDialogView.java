/*
 * Shows a centered confirmation popup with an optional message, two buttons and an ad slot, and
 * reports the user's choice through SubmitListener. ButterKnife binds the four views in onCreate,
 * which also fills the message and hands flAd to ADCallBackUtils. Either button click dismisses
 * the popup first and then calls the listener if one was set.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltario.getup.R;
import com.weltario.getup.utils.ADCallBackUtils;
import com.weltario.getup.utils.CommonBizUtils;

import com.lxj.xpopup.core.CenterPopupView;

public class ResetCheckpointDialogView extends CenterPopupView implements View.OnClickListener {
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.flAd)
    public FrameLayout flAd;

    private Context mContext;
    private String content;

    public ResetCheckpointDialogView(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    /**
     * When content is null or empty, onCreate leaves tvContent with whatever text the layout
     * defines.
     */
    public ResetCheckpointDialogView(@NonNull Context context, String content) {
        super(context);
        mContext = context;
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_reset_checkpoint;
    }

    @Override
    @OnClick({R.id.tvSubmit, R.id.tvCancel})
    public void onClick(View v) {
        // The popup is dismissed even with no listener set. On submit, the soft keyboard is closed
        // through the clicked view before onClickSubmit runs, but only when a listener exists.
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                if (submitListener != null) {
                    submitListener.onClickCancel();
                }
                break;
            case R.id.tvSubmit:
                dismiss();
                if (submitListener != null) {
                    CommonBizUtils.closeSoftInput(v);
                    submitListener.onClickSubmit();
                }
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popupInfo.g = false;
        // Binding must come before tvContent and flAd are used below, since those fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        ADCallBackUtils.showInfoCSJAD(mContext, flAd, false, true);
    }


    /**
     * Set this before the popup is clicked. A null listener means the buttons only dismiss.
     */
    private SubmitListener submitListener;

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onClickSubmit();
        void onClickCancel();
    }
}
