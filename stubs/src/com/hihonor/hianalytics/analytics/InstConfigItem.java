// Stand-in for the HiAnalytics per-type instance config: its device ids and switches.
package com.hihonor.hianalytics.analytics;

public class InstConfigItem {
    private final DeviceIds deviceIds;
    private final boolean enabled;
    private final boolean allowed;

    public InstConfigItem(DeviceIds deviceIds, boolean enabled, boolean allowed) {
        this.deviceIds = deviceIds;
        this.enabled = enabled;
        this.allowed = allowed;
    }

    public DeviceIds getDeviceIds() {
        return deviceIds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAllowed() {
        return allowed;
    }
}
