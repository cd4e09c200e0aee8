/*
 * Centre popup with a message and cancel and submit buttons that report to one listener. The
 * message is fixed at construction and put into the layout in onCreate, where both buttons also
 * get this class as their click handler. onClick tells the two buttons apart by id.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltario.getup.R;

/**
 * Two-button prompt showing the caller's message. Cancel always closes it; submit closes it too
 * unless the dialog was made with dismissOnSubmit false, in which case the caller closes it with
 * toDismiss() once the submitted action has succeeded.
 */
public class DoubleTipsDialogView extends CenterPopupView implements View.OnClickListener {
    private final String content;
    private final boolean dismissOnSubmit;
    private SubmitListener submitListener;

    public DoubleTipsDialogView(@NonNull Context context, String content) {
        // The two-argument form closes on submit.
        this(context, content, true);
    }

    public DoubleTipsDialogView(@NonNull Context context, String content, boolean dismissOnSubmit) {
        super(context);
        this.content = content;
        this.dismissOnSubmit = dismissOnSubmit;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_double_tips_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_double_tips_content)).setText(content);
        findViewById(R.id.tv_double_tips_cancel).setOnClickListener(this);
        findViewById(R.id.tv_double_tips_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_double_tips_cancel:
                // Cancel dismisses before the listener runs.
                dismiss();
                if (submitListener != null) {
                    submitListener.onClickCancel();
                }
                break;
            case R.id.tv_double_tips_submit:
                // With dismissOnSubmit false nothing here closes the dialog, so pressing submit
                // again calls the listener again.
                if (dismissOnSubmit) {
                    dismiss();
                }
                if (submitListener != null) {
                    submitListener.onClickSubmit();
                }
                break;
        }
    }

    public void toDismiss() {
        dismiss();
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onClickSubmit();

        void onClickCancel();
    }
}
