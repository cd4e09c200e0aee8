// Stand-in for the HiAnalytics per-app configuration. No device identifiers are read here: reports
// carry the app's own uuid, an empty user and the device locale.
package com.hihonor.hianalytics.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import com.hihonor.hianalytics.util.SystemUtils;

import java.util.Locale;

public final class HaConfigManager {
    private static final HaConfigManager INSTANCE = new HaConfigManager();

    private HaConfigManager() {
    }

    public static HaConfigManager getInstance() {
        return INSTANCE;
    }

    public String getNetId(String packageName, String appId) {
        return "";
    }

    public DeviceIdEntry getDeviceIdEntry(String packageName, String appId) {
        return new DeviceIdEntry(DeviceIdType.UDID, "");
    }

    public String getUserId(String packageName, String appId) {
        return "";
    }

    public String getServiceTag(String packageName, String appId) {
        return appId;
    }

    /** Country and region of the device locale. */
    public Pair<String, String> getTerritory(String packageName, String appId) {
        Locale locale = Locale.getDefault();
        return new Pair<>(locale.getCountry(), locale.getCountry());
    }

    public String getAppVersion(String packageName, String appId) {
        PackageInfo info = info(packageName);
        return info == null ? "" : info.versionName;
    }

    public String getAppName(String packageName, String appId) {
        Context context = SystemUtils.getContext();
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    private static PackageInfo info(String packageName) {
        Context context = SystemUtils.getContext();
        try {
            return context == null ? null : context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
