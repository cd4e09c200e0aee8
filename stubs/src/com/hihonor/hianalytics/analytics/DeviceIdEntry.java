// Stand-in for the HiAnalytics device id of a report: its kind and value.
package com.hihonor.hianalytics.analytics;

public class DeviceIdEntry {
    private final DeviceIdType type;
    private final String value;

    public DeviceIdEntry(DeviceIdType type, String value) {
        this.type = type;
        this.value = value;
    }

    public DeviceIdType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
