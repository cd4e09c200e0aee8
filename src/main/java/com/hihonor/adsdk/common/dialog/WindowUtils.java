package com.hihonor.adsdk.common.dialog;

import android.app.Activity;
import android.view.View;

/**
 * 窗口工具类
 */
public class WindowUtils {

    /**
     * 是否活着
     *
     * @param activity 窗口
     * @return 布尔值
     */
    public static boolean isActivityAlive(Activity activity) {
        // A finishing Activity also counts as not alive, so work is skipped during teardown and
        // not only after onDestroy.
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * 判断view是否还在window上
     *
     * @param view 待判断的view
     * @return 布尔值
     */
    public static boolean isViewAttached(View view) {
        if (view == null) {
            return false;
        }
        // A view holds a window token only while attached to a window, so a detached view returns
        // false.
        return view.getWindowToken() != null;
    }
}
