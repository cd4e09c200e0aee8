/*
 * Collects data for reporting a shake ad. It copies the configured angle, speed and trigger type
 * from AdShakeInfo, and callers later set the measured sensor angle and speed. isTriggered
 * combines these to decide whether the shake counts.
 */
package com.vivo.ad.g;

public class ShakeReportData {
    /**
     * 是否命中扭动类型广告
     */
    private boolean isShakeType;

    /**
     * 透传角度
     */
    private double sensorAngle;

    /**
     * 透传速度
     */
    private double sensorSpeed;

    /**
     * 服务端下发角度  x|y
     */
    private String cfgAngle;
    /**
     * 服务端下发速度
     */
    private double cfgSpeed;
    /**
     * 扭动触发类型
     */
    private int dyTriggerType;

    /**
     * A null AdShakeInfo or sensor config leaves the defaults: not a shake type, a null cfgAngle,
     * and zero speed and trigger type.
     */
    public ShakeReportData(AdShakeInfo adShakeInfo) {
        if (null != adShakeInfo) {
            this.isShakeType = adShakeInfo.isShakeAd();
            SensorConfig sensorConfig = adShakeInfo.getSensorConfig();
            if (null != sensorConfig) {
                cfgAngle = sensorConfig.getAngle() + "";
                // Separate axis angles replace the single angle when neither is -1. Example:
                // angleX 30 and angleY 45 give "30|45".
                if (sensorConfig.getAngleX() != -1 && sensorConfig.getAngleY() != -1) {
                    cfgAngle = sensorConfig.getAngleX() + "|" + sensorConfig.getAngleY();
                }

                cfgSpeed = sensorConfig.getSpeed();
                dyTriggerType = sensorConfig.getTriggerType();
            }
        }
    }

    public void setSensorAngle(double sensorAngle) {
        this.sensorAngle = sensorAngle;
    }

    public void setSensorSpeed(double sensorSpeed) {
        this.sensorSpeed = sensorSpeed;
    }

    /**
     * A negative reading is clamped to 0 and the clamp is stored, so later calls also see 0.
     */
    public double getSensorAngle() {
        if (sensorAngle < 0) {
            sensorAngle = 0;
        }
        return sensorAngle;
    }

    public double getSensorSpeed() {
        if (sensorSpeed < 0) {
            sensorSpeed = 0;
        }
        return sensorSpeed;
    }

    public boolean isTriggered() {
        // Trigger type 1 needs both angle and speed above 0, and any other type needs either one.
        // Example: angle 20 with speed 0 fails for type 1 but passes for other types.
        if (dyTriggerType == 1) {
            return isShakeType && sensorAngle > 0 && sensorSpeed > 0;
        } else {
            return isShakeType && (sensorAngle > 0 || sensorSpeed > 0);
        }
    }

    @Override
    public String toString() {
        return "ShakeReportData{" +
                "isShakeType=" + isShakeType +
                ", sensorAngle=" + sensorAngle +
                ", sensorSpeed=" + sensorSpeed +
                ", cfgAngle=" + cfgAngle +
                ", cfgSpeed=" + cfgSpeed +
                ", dyTriggerType=" + dyTriggerType +
                '}';
    }

    public String getCfgAngle() {
        return cfgAngle;
    }

    public double getCfgSpeed() {
        return cfgSpeed;
    }
}
