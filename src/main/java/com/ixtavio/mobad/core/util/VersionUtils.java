/*
 * Checks whether the device runs API level 30 (Android 11, R) or later.
 */
package com.ixtavio.mobad.core.util;

import android.os.Build;

public class VersionUtils {
    public static boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
