package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Check-in dialog for one plan: shows its title and passes the trimmed text that was entered.
 */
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
        return 2131493044;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleView = (TextView) findViewById(2131297192);
        // These views are looked up by hand on each onCreate, with no binding class.
        final EditText contentView = findViewById(2131297189);
        final TextView resetView = findViewById(2131297191);
        final TextView cancelView = findViewById(2131297190);
        titleView.setText(this.planTitle);
        // Even with no listener set, both buttons still close the dialog.
        resetView.setOnClickListener(v -> {
            SubmitListener submitListener = this.submitListener;
            if (submitListener != null) {
                // Surrounding whitespace is removed, so text of spaces only reaches onSubmit as an
                // empty string, not null.
                submitListener.onSubmit(contentView.getText().toString().trim());
            }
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
