// Stand-in for the ixtavio common app helper: launches an installed app through its launcher intent.
package com.ixtavio.cmn.an.sys.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean launchApp(Context context, String pkgName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
