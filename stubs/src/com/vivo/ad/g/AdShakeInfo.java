// Stand-in for the vivo ad SDK shake-ad info: whether the ad is a shake ad, and its sensor config.
package com.vivo.ad.g;

import java.io.Serializable;

public class AdShakeInfo implements Serializable {
    private boolean shakeAd;
    private SensorConfig sensorConfig;

    public boolean isShakeAd() {
        return shakeAd;
    }

    public SensorConfig getSensorConfig() {
        return sensorConfig;
    }
}
