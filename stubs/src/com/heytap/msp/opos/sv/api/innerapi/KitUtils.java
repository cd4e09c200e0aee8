// Stand-in for the HeyTap MSP SDK's kit helpers: the kit is the app that hosts the MSP_SV provider; its version is that
// app's version code (-1 when no app hosts it); assembleBundle adds this SDK's version to the call info.
package com.heytap.msp.opos.sv.api.innerapi;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

public final class KitUtils {

    public static final String KIT_AUTHORITY = "com.heytap.msp.opos.sv.MSP_SV_PROVIDER";
    public static final int SDK_VERSION_CODE = 1004000;

    private KitUtils() {
    }

    public static int getKitVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo provider = pm.resolveContentProvider(KIT_AUTHORITY, 0);
        if (provider == null) {
            return -1;
        }
        try {
            PackageInfo info = pm.getPackageInfo(provider.packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static void assembleBundle(Bundle bundle) {
        bundle.putInt("sdkVersionCode", SDK_VERSION_CODE);
    }
}
