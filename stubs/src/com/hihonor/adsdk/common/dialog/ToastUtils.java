// Stand-in for the Honor ad SDK toast helper (common.dialog.ToastUtils and common.util.ToastUtil joined):
// a short toast on the main thread with the application context.
package com.hihonor.adsdk.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.hihonor.adsdk.common.AdSdkManager;
import com.hihonor.adsdk.common.thread.TaskDispatcher;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String text) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        TaskDispatcher.runOnUiThread(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }
}
