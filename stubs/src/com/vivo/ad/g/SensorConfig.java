// Stand-in for the vivo ad SDK shake sensor config: angle, per-axis angles (-1 = not set), speed and trigger type.
package com.vivo.ad.g;

import java.io.Serializable;

public class SensorConfig implements Serializable {
    private float angle;
    private float angleX = -1;
    private float angleY = -1;
    private double speed;
    private int triggerType;

    public float getAngle() {
        return angle;
    }

    public float getAngleX() {
        return angleX;
    }

    public float getAngleY() {
        return angleY;
    }

    public double getSpeed() {
        return speed;
    }

    public int getTriggerType() {
        return triggerType;
    }
}
