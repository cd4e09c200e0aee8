// Stand-in for the Honor ad SDK device memory probe: total RAM in bytes (0 without a context).
package com.hihonor.adsdk.base.referrer;

import android.app.ActivityManager;
import android.content.Context;

import com.hihonor.adsdk.common.AdSdkManager;

public final class DeviceMemoryUtils {
    private static final DeviceMemoryUtils INSTANCE = new DeviceMemoryUtils();

    private DeviceMemoryUtils() {
    }

    public static DeviceMemoryUtils getInstance() {
        return INSTANCE;
    }

    public long getMemorySize() {
        Context context = AdSdkManager.getInstance().getContext();
        ActivityManager manager = context == null ? null
                : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }
}
