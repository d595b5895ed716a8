package com.dravelin.CTID.utilty;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows how the phone is held: from creation until stop() it passes each accelerometer reading
 * (m/s^2 along the device's x, y and z axes) to the callback.
 */
public class SensorManagerHelper implements SensorEventListener {

    /** Receives the accelerometer readings. */
    public interface OnPostureListener {
        void onPostureChanged(float x, float y, float z);
    }

    private final SensorManager sensorManager;
    private OnPostureListener callback;

    public SensorManagerHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void setCallback(OnPostureListener callback) {
        this.callback = callback;
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (callback != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            callback.onPostureChanged(event.values[0], event.values[1], event.values[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
