// Stand-in for the ixtavio WeChat info helper: the installed WeChat app's version code, or null when WeChat is
// not installed.
package com.ixtavio.cmn.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class WXInfoUtils {
    private WXInfoUtils() {
    }

    public static Integer getWXInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
