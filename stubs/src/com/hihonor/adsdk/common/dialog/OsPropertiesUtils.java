// Stand-in for the Honor ad SDK OS property helpers: layout direction of a view.
package com.hihonor.adsdk.common.dialog;

import android.view.View;

public final class OsPropertiesUtils {
    private OsPropertiesUtils() {
    }

    public static boolean isRtl(View view) {
        return view != null && view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
