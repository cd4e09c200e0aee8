/*
 * Detects a twist of the device by integrating gyroscope angular rates into accumulated angles per
 * axis. It tells a TwistListener once any axis passes its threshold. register subscribes this
 * object through the SDK context, onSensorChanged integrates each event against the previous
 * timestamp, and checkAngles fires the callback, stops calculation and clears the state. A
 * listener set after register does not hear of the unavailability or errors raised during it.
 */
package com.hihonor.adsdk.common.dialog;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.hihonor.adsdk.common.AdSdkManager;
import com.hihonor.adsdk.common.log.Logger2;

import java.util.Arrays;

/**
 * 手机扭动进行角度检测
 */
public class TwistManager implements SensorEventListener {

    private static final String TAG = "TwistManager";

    /**
     * This value is passed as the sampling-period argument of registerListener, and the fourth
     * argument there is the maximum report latency.
     */
    private static final int SENSOR_DELAY = 3;

    /**
     * Converts nanosecond timestamps to seconds, for example 20,000,000 ns × 1e-9 = 0.02 s.
     */
    private static final float NS_TO_SECONDS = 1e-9F;

    /**
     * Signed radians turned about x, y and z since the last reset, so turning back reduces them.
     */
    private final float[] angles = new float[3];

    private SensorManager sensorManager;

    private TwistListener listener;

    /**
     * Starts true and is cleared once a threshold is met. register does not restore it, so events
     * are ignored until setCalculating(true).
     */
    private boolean calculating = true;

    /**
     * Held as a long, so large nanosecond timestamps keep full precision and the computed dT
     * between close events is exact.
     */
    private long lastTimestamp;

    // 设置角度条件
    private double thresholdX = 35;
    /**
     * Thresholds are in degrees and are compared against the absolute accumulated angle of each
     * axis.
     */
    private double thresholdY = 35;
    private double thresholdZ = 35;

    public void setListener(TwistListener listener) {
        this.listener = listener;
    }

    public void register() {
        // Returning when already subscribed avoids a second registration and keeps the accumulated
        // angles.
        if (this.sensorManager != null) {
            return;
        }
        Logger2.i(TAG, "register");
        // Clears the angles and timestamp so a new session does not integrate across the gap since
        // the last one.
        reset();
        
        try {
            this.sensorManager = (SensorManager) AdSdkManager.getInstance().getContext()
                    .getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (accelerometer != null) {
                this.sensorManager.registerListener(this, accelerometer, SENSOR_DELAY,
                        SensorManager.SENSOR_DELAY_UI);
            } else {
                Logger2.w(TAG, "register#accelerometer is onUnavailable");
                // Leaving sensorManager null lets a later register retry and makes unregister do
                // nothing.
                this.sensorManager = null;
                if (this.listener != null) {
                    this.listener.onSensorUnavailable();
                }
            }
        } catch (Throwable throwable) {
            Logger2.w(TAG, "register#error: " + throwable.getMessage());
            this.sensorManager = null;
            if (this.listener != null) {
                this.listener.onError(throwable.getMessage());
            }
        }
    }

    public void unregister() {
        if (this.sensorManager != null) {
            Logger2.i(TAG, "unregister");
            this.sensorManager.unregisterListener(this);
            this.sensorManager = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (sensor == null) {
            Logger2.w(TAG, "onAccuracyChanged#sensor is null");
            return;
        }
        Logger2.d(TAG, "onAccuracyChanged#" + "Sensor Name: " + sensor.getName()
                + ", Type: " + sensor.getType() + ", Accuracy: " + accuracy);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!this.calculating) {
            Logger2.d(TAG, "onSensorChanged#startCalculating is false");
            return;
        }
        if (event == null) {
            Logger2.w(TAG, "onSensorChanged#event is null");
            return;
        }
        if (event.sensor == null) {
            Logger2.w(TAG, "onSensorChanged#event.sensor is null");
            return;
        }
        if (event.values == null || event.values.length < 3) {
            Logger2.w(TAG, "onSensorChanged#event.values is null, event.values.length less than 3");
            return;
        }
        Logger2.d(TAG, "onSensorChanged#" + "DATA RECEIVED! Sensor Type: " + event.sensor.getType() +
                ", Values: " + Arrays.toString(event.values) +
                ", Accuracy: " + event.accuracy +
                ", Timestamp: " + event.timestamp);

        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // The first event after a reset only records its timestamp, because there is no
            // earlier event to measure dT from.
            if (lastTimestamp != 0) {
                // 角速度对时间积分得到各轴转过的弧度
                final float dT = (event.timestamp - lastTimestamp) * NS_TO_SECONDS;
                // For example, values[0] = 1.0 rad/s over dT = 0.02 s adds 0.02 rad, about 1.15
                // degrees, while the default 35 degrees needs about 0.61 rad.
                angles[0] = angles[0] + event.values[0] * dT;
                angles[1] = angles[1] + event.values[1] * dT;
                angles[2] = angles[2] + event.values[2] * dT;
                float axisX = (float) Math.toDegrees(angles[0]);
                float axisY = (float) Math.toDegrees(angles[1]);
                float axisZ = (float) Math.toDegrees(angles[2]);
                // Taking absolute values lets a turn in either direction count toward the
                // threshold.
                checkAngles(Math.abs(axisX), Math.abs(axisY), Math.abs(axisZ));
            }
            lastTimestamp = event.timestamp;
        }

    }

    /**
     * 设置角度
     *
     * @param angleX angleX
     * @param angleY angleY
     * @param angleZ angleZ
     */
    public void setTwistAngles(double angleX, double angleY, double angleZ) {
        Logger2.i(TAG, "setTwistAngle#angleX: %s, angleY: %s, angleZ: %s", angleX, angleY, angleZ);
        this.thresholdX = angleX;
        this.thresholdY = angleY;
        this.thresholdZ = angleZ;
    }

    public void setCalculating(boolean calculating) {
        this.calculating = calculating;
    }

    private void checkAngles(float axisX, float axisY, float axisZ) {
        // One axis is enough: with the defaults, 36 degrees about y alone triggers the callback.
        if (axisX >= thresholdX || axisY >= thresholdY || axisZ >= thresholdZ) {
            Logger2.i(TAG, "Meet angle conditions, angleX: %s, angleY: %s, angleZ: %s",
                    axisX, axisY, axisZ);
            if (this.listener != null) {
                this.listener.onAngleExceeded();
            }
            // The flag is cleared after the callback returns, so a setCalculating(true) made
            // inside the callback is overwritten.
            this.calculating = false;
            reset();
        }
    }

    private void reset() {
        Arrays.fill(angles, 0.0f);
        lastTimestamp = 0L;
    }

    /**
     * 扭动监听器
     */
    public interface TwistListener extends TwistBaseListener {

        /**
         * 角度达到了
         */
        void onAngleExceeded();

        /**
         * 错误
         * 
         * @param msg 错误信息
         */
        void onError(String msg);

    }

}
