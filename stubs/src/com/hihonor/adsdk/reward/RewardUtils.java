// Stand-in for the Honor ad SDK reward layout helper: a large screen (600 dp and wider) takes the
// device-adaptive reward style.
package com.hihonor.adsdk.reward;

import android.content.res.Resources;

public final class RewardUtils {
    private RewardUtils() {
    }

    public static boolean isAdaptiveStyle() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
