/*
 * Opens an installed app by package name through AppUtils.launchApp and returns whether that
 * worked, turning any Exception into a false result.
 */
package com.ixtavio.mobae.ahp.launch;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.sys.app.AppUtils;

public class AppHomePageLauncher {

    private static final String TAG = "InteractionToolsClient";

    public static boolean launchAppHomePage(final Context context, final String pkgName) {
        boolean result = false;
        try {
            // A null context or an empty package name skips the launch attempt, so the method
            // returns false.
            if (context != null && !TextUtils.isEmpty(pkgName)) {
                result = AppUtils.launchApp(context, pkgName);
                if (!result) {
                    LogTool.info(TAG, "app home page launch failed");
                }
            }
        } catch (Exception e) {
            LogTool.error(TAG, "executeAppHomePage() fail" , e);
        }
        // Logged on every path, with a null package name printed as the text null.
        LogTool.debug(TAG, "executeAppHomePage() pkgName=", pkgName == null ? "null" : pkgName, "result=", result);
        return result;
    }
}
