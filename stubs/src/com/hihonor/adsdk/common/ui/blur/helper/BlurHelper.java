// Stand-in for the Honor system blur helper. The system blur is a device feature not present here:
// isBlurSupported answers false, and apply only sets a translucent backing colour of the given alpha.
package com.hihonor.adsdk.common.ui.blur.helper;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class BlurHelper {
    private final View target;
    private final int alpha;

    public BlurHelper(Context context, View target, int alpha) {
        this.target = target;
        this.alpha = alpha;
    }

    public static boolean isBlurSupported(Context context) {
        return false;
    }

    public void apply(boolean enable) {
        if (target != null) {
            target.setBackgroundColor(enable ? Color.argb(alpha, 0, 0, 0) : Color.TRANSPARENT);
        }
    }
}
