// Stand-in for the Honor ad SDK screen helpers (common.dialog and common.util ScreenUtils joined):
// sizes from the system display metrics.
package com.hihonor.adsdk.common.dialog;

import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
