/*
 * Shows a centered popup for the wheel settings: spin duration, sound, manual rotation and speech.
 * onCreate copies the current values from the shared WheelTemplateManager into the input field and
 * the three switches. Confirming parses and clamps the duration, writes all four values back to
 * the manager, reports them to the listener if one is set, and then dismisses. Closing the popup
 * any other way saves nothing.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.weltario.getup.R;
import com.weltario.getup.utils.WheelTemplateManager;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * 设置弹窗
 * <p>
 * 支持转动时长、声音开关、手动旋转开关、TTS播报开关。
 * 所有设置通过WheelTemplateManager读取和保存。
 */
public class WheelSettingDialogView extends CenterPopupView {
    private OnSettingListener settingListener;


    public interface OnSettingListener {
        void onSettingChanged(int spinDuration, boolean soundEnabled, boolean manualEnabled, boolean ttsEnabled);
    }

    public WheelSettingDialogView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_wheel_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        WheelTemplateManager manager = WheelTemplateManager.getInstance(getContext());

        EditText etDuration = findViewById(R.id.etSpinDuration);
        SwitchCompat swSound = findViewById(R.id.swSound);
        SwitchCompat swManual = findViewById(R.id.swManual);
        SwitchCompat swTts = findViewById(R.id.swTts);
       TextView tvConfirm = findViewById(R.id.tvSettingConfirm);

        // 回显当前设置
        etDuration.setText(String.valueOf(manager.getSpinDuration()));
        swSound.setChecked(manager.isSoundEnabled());
        swManual.setChecked(manager.isManualRotationEnabled());
        swTts.setChecked(manager.isTtsEnabled());


        // 确认保存
        tvConfirm.setOnClickListener(v -> {
            // 保存转动时长
            int duration = 3;
            // duration starts at 3 and keeps that value if parsing throws, for example on an empty
            // field. A parsed value is clamped to the range 1 to 30, so "45" becomes 30 and "0"
            // becomes 1.
            try {
                duration = Integer.parseInt(etDuration.getText().toString().trim());
                if (duration < 1) duration = 1;
                if (duration > 30) duration = 30;
            } catch (Exception e) {
                // 使用默认值
            }

            // 保存开关设置
            boolean soundEnabled = swSound.isChecked();
            boolean manualEnabled = swManual.isChecked();
            boolean ttsEnabled = swTts.isChecked();
            // The manager is written before the listener runs, so a listener that reads the
            // manager already sees the new values.
            manager.setSpinDuration(duration);
            manager.setSoundEnabled(soundEnabled);
            manager.setManualRotationEnabled(manualEnabled);
            manager.setTtsEnabled(ttsEnabled);
            if (settingListener != null) {
                settingListener.onSettingChanged(duration, soundEnabled, manualEnabled, ttsEnabled);
            }
            dismiss();
        });
    }

    public void setOnSettingListener(OnSettingListener listener) {
        this.settingListener = listener;
    }
}
