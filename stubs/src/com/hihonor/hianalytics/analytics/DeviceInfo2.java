// Stand-in for the HiAnalytics device info: brand, and the app's own random device id (no hardware id).
package com.hihonor.hianalytics.analytics;

import com.hihonor.hianalytics.util.PreferenceUtils;

import java.util.UUID;

final class DeviceInfo2 {
    private DeviceInfo2() {
    }

    static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    static String getDeviceId() {
        String id = PreferenceUtils.getString("global_v2", "device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtils.putString("global_v2", "device_id", id);
        }
        return id;
    }
}
