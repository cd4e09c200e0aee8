// Stand-in for the HiAnalytics device helper: the device model.
package com.hihonor.hianalytics.util;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
