// Stand-in for the Honor ad SDK click helpers: forward a click to another view, and let an action
// adjust a view's margin layout params.
package com.hihonor.adsdk.common.dialog;

import android.view.View;
import android.view.ViewGroup;

public final class ClickUtils {
    private ClickUtils() {
    }

    /** A listener that performs a click on target. */
    public static View.OnClickListener forwardClickTo(View target) {
        return v -> {
            if (target != null) {
                target.performClick();
            }
        };
    }

    /** Hands the view's margin params to action and applies them again; other params are left alone. */
    public static void applyMarginLayoutParams(View view, ElementAction<ViewGroup.MarginLayoutParams> action) {
        if (view == null || action == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            action.accept((ViewGroup.MarginLayoutParams) params);
            view.setLayoutParams(params);
        }
    }
}
