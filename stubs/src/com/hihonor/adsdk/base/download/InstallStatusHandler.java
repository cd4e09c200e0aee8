// Stand-in for the Honor ad SDK install status handler; no install runs here, so a status change has nothing to update.
package com.hihonor.adsdk.base.download;

import com.hihonor.updater.installsdk.api.AppStatusInfo;
import com.hihonor.updater.installsdk.api.DIInfo;

public class InstallStatusHandler {
    public static void onStatusChanged(InstallStatusHandler handler, AppStatusInfo status, DIInfo info) {
    }
}
