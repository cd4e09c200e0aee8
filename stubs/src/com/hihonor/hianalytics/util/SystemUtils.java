// Stand-in for the HiAnalytics system helpers: application context, process, user-unlock state and
// exception text without message details.
package com.hihonor.hianalytics.util;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;

import com.hihonor.adsdk.common.AdSdkManager;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static Context getContext() {
        return AdSdkManager.getInstance().getContext();
    }

    public static String getProcessName() {
        String name = android.app.Application.getProcessName();
        return name == null ? String.valueOf(Process.myPid()) : name;
    }

    /** Whether the user storage is unlocked (false before the first unlock after boot). */
    public static boolean isUnlock() {
        Context context = getContext();
        UserManager manager = context == null ? null : context.getSystemService(UserManager.class);
        return manager == null || manager.isUserUnlocked();
    }

    /** Whether this process runs in the app's default (main) process. */
    public static boolean isDefault() {
        Context context = getContext();
        return context != null && context.getPackageName().equals(getProcessName());
    }

    public static boolean shouldReportPackageName() {
        return true;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The exception's class name only: messages may carry personal data. */
    public static String getDesensitizedException(Throwable throwable) {
        return throwable == null ? "" : throwable.getClass().getName();
    }
}
