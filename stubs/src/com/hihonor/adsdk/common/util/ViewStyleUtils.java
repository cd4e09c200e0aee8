// Stand-in for the Honor ad SDK view styling helper: a label gets a rounded translucent dark background.
package com.hihonor.adsdk.common.util;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import style.ViewStyle;

public final class ViewStyleUtils {
    private ViewStyleUtils() {
    }

    public static void applyStyle(View view, ViewStyle style) {
        if (view == null || style != ViewStyle.LABEL) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x66000000);
        background.setCornerRadius(view.getResources().getDisplayMetrics().density * 12);
        view.setBackground(background);
    }
}
