// Stand-in for the Honor ad SDK sensor listener base: the device has no usable sensor.
package com.hihonor.adsdk.common.dialog;

public interface TwistBaseListener {
    void onSensorUnavailable();
}
