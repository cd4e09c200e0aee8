// Stand-in for the Honor ad SDK installed-app probe: version code and name of a package, or null
// when it is not installed.
package com.hihonor.adsdk.base.referrer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class InstalledAppUtils {
    private InstalledAppUtils() {
    }

    private static PackageInfo info(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionCode(Context context, String packageName) {
        PackageInfo info = info(context, packageName);
        return info == null ? null : String.valueOf(info.getLongVersionCode());
    }

    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = info(context, packageName);
        return info == null ? null : info.versionName;
    }
}
