/*
 * Bottom popup with one switch for the focus-mode action sound and a close button. The switch
 * shows the value stored in UserDataCacheManager and writes every change straight back, so there
 * is nothing to save on close.
 */
package com.weltario.getup.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.lxj.xpopup.core.BottomPopupView;
import com.weltario.getup.R;
import com.weltario.getup.common.UserDataCacheManager;

/**
 * 专注设置：操作音效开关，保存在 UserDataCacheManager，专注页播放操作音前读取。
 */
public class ZhuanZhuSettingControllerDialogView extends BottomPopupView {

    public ZhuanZhuSettingControllerDialogView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_zhuanzhu_setting_controller;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SwitchCompat swActionSound = findViewById(R.id.sw_zhuanzhu_action_sound);
        swActionSound.setChecked(UserDataCacheManager.getInstance().getZhuanZhuActionSwitch());
        // The listener is attached after setChecked, so loading the stored value does not write it
        // back.
        swActionSound.setOnCheckedChangeListener((buttonView, isChecked) ->
                UserDataCacheManager.getInstance().setZhuanZhuActionSwitch(isChecked));
        findViewById(R.id.tv_zhuanzhu_setting_close).setOnClickListener(v -> dismiss());
    }
}
