/*
 * Shows an attached popup with four actions: history, template list, add template and settings.
 * onCreate gives each row its own handler. Every handler dismisses the popup first and then calls
 * the matching OnMoreActionListener method, skipping the call when no listener has been set.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.weltario.getup.R;

/**
 * 更多操作弹窗
 */
public class WheelMoreDialogView extends  AttachPopupView {
    public interface OnMoreActionListener {
        void onHistory();
        void onSetting();
        void onTemplateList();
        void onAddTemplate();
    }

    private OnMoreActionListener actionListener;

    public WheelMoreDialogView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_wheel_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Separate method references mean each row triggers exactly one listener method.
        findViewById(R.id.tvHistory).setOnClickListener(this::onHistoryClicked);
        findViewById(R.id.tvTemplateList).setOnClickListener(this::onTemplateListClicked);
        findViewById(R.id.tvAddTemplate).setOnClickListener(this::onAddTemplateClicked);
        findViewById(R.id.tvSetting).setOnClickListener(this::onSettingClicked);
    }

    private void onHistoryClicked(View view) {
        dismiss();
        if (actionListener != null) actionListener.onHistory();
    }

    private void onTemplateListClicked(View v) {
        dismiss();
        if (actionListener != null) actionListener.onTemplateList();
    }

    private void onAddTemplateClicked(View v) {
        dismiss();
        if (actionListener != null) actionListener.onAddTemplate();
    }

    private void onSettingClicked(View v) {
        dismiss();
        if (actionListener != null) actionListener.onSetting();
    }

    /**
     * The handlers read this field only when a row is clicked, so the listener may be set after
     * the popup is shown, as long as that happens before the click.
     */
    public void setOnMoreActionListener(OnMoreActionListener listener) {
        this.actionListener = listener;
    }
}
