// Stand-in for the HiAnalytics device id kinds.
package com.hihonor.hianalytics.analytics;

public enum DeviceIdType {
    IMEI,
    UDID,
    SN
}
