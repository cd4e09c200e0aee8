// Stand-in for the HiAnalytics SDK settings and identity helpers.
package com.hihonor.hianalytics.analytics;

import android.os.Build;
import android.text.TextUtils;

import com.hihonor.hianalytics.util.PreferenceUtils;

public final class HaSdkUtils {
    private static final String SDK_VERSION = "1.0.6.301";

    private HaSdkUtils() {
    }

    public static boolean isOkHttpDisabled() {
        return false;
    }

    public static boolean isKeepAliveEnabled() {
        return true;
    }

    public static boolean isDaemonDisabled() {
        return false;
    }

    public static String describeError(int code, Throwable throwable) {
        return "code=" + code + ", error=" + (throwable == null ? "" : throwable.getClass().getName());
    }

    /** The tag of an app id: the id itself, "_default" when empty. */
    public static String getAppIdTag(String appId) {
        return TextUtils.isEmpty(appId) ? "_default" : appId;
    }

    public static String getDefaultChannel() {
        return "";
    }

    /** The stored instance uuid; empty while the user storage is locked. */
    public static String getUuid(boolean unlocked) {
        return unlocked ? PreferenceUtils.getString("global_v2", "uuid", "") : "";
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
