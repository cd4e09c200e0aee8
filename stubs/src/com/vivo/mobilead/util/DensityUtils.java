// Stand-in for the vivo ad SDK density helper: dp to pixels, rounded.
package com.vivo.mobilead.util;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
