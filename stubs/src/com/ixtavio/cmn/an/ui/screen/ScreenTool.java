// Stand-in for the ixtavio common screen helper: pixels to dp, rounded.
package com.ixtavio.cmn.an.ui.screen;

import android.content.Context;

public final class ScreenTool {
    private ScreenTool() {
    }

    public static int pxToDp(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
