// Stand-in for the HiAnalytics per-app storage: values in the SharedPreferences file "ha_<package>".
package com.hihonor.hianalytics.analytics;

import com.hihonor.hianalytics.util.PreferenceUtils;
import com.hihonor.hianalytics.util.SystemUtils;

public final class HaStorageUtils {
    private HaStorageUtils() {
    }

    private static String file(String packageName) {
        return "ha_" + packageName;
    }

    public static boolean isUnlocked(String packageName, String appId) {
        return SystemUtils.isUnlock();
    }

    public static String getUuid(String packageName, String appId) {
        return PreferenceUtils.getString(file(packageName), appId + "_uuid_mem", "");
    }

    public static String getStoredUuid(String packageName, String appId) {
        return PreferenceUtils.getString(file(packageName), appId + "_uuid", "");
    }

    public static void saveUuid(String uuid, String packageName, String appId) {
        PreferenceUtils.putString(file(packageName), appId + "_uuid", uuid);
    }

    public static String getIdentity(String packageName, String appId) {
        return PreferenceUtils.getString(file(packageName), appId + "_identity", "");
    }

    public static String getAppInfo(String packageName) {
        return PreferenceUtils.getString(file(packageName), "app_info", "");
    }

    public static String getOaid(String packageName) {
        return PreferenceUtils.getString(file(packageName), "oaid", "");
    }

    public static String getUpid(String packageName) {
        return PreferenceUtils.getString(file(packageName), "upid", "");
    }

    public static String getAccountId(String packageName) {
        return PreferenceUtils.getString(file(packageName), "account_id", "");
    }
}
