/*
 * Shows a centred popup with a title, a text field and submit and cancel buttons, looking the
 * views up with findViewById in onCreate rather than through a binding. Submit passes the trimmed
 * text to the optional listener and cancel calls onCancel; both then dismiss.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltario.getup.R;

public class PlanCheckInDialogView extends CenterPopupView {
    private final String planTitle;
    private SubmitListener submitListener;

    public interface SubmitListener {
        void onCancel();

        void onSubmit(String content);
    }

    public PlanCheckInDialogView(Context context, String planTitle) {
        super(context);
        this.planTitle = planTitle;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_plan_checkin;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleView = (TextView) findViewById(R.id.tv_plan_checkin_title);
        final EditText contentView = findViewById(R.id.et_plan_checkin_content);
        final TextView resetView = findViewById(R.id.tv_plan_checkin_submit);
        final TextView cancelView = findViewById(R.id.tv_plan_checkin_cancel);
        // planTitle comes from the constructor and is final, so the title cannot change after
        // creation.
        titleView.setText(this.planTitle);
        resetView.setOnClickListener(v -> {
            SubmitListener submitListener = this.submitListener;
            if (submitListener != null) {
                // trim removes leading and trailing whitespace, so the input "  run 5k " arrives
                // as "run 5k".
                submitListener.onSubmit(contentView.getText().toString().trim());
            }
            // Dismiss runs after the listener, and it runs even when no listener is set.
            dismiss();
        });
        cancelView.setOnClickListener(v -> {
            if (this.submitListener != null) {
                this.submitListener.onCancel();
            }
            dismiss();
        });
    }

    public void setOnClickSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
