package com.alnomex.shakebuglibrary;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Accelerometer listener that reports a shake: the total acceleration must exceed
 * {@link #SHAKE_THRESHOLD_GRAVITY} times gravity, and two such peaks closer together than
 * {@link #SHAKE_SLOP_TIME_MS} count as one shake.
 */
public class ShakeBugShakeEventListener implements SensorEventListener {

    /**
     * Acceleration, in multiples of gravity, above which a reading counts as a shake. A phone at
     * rest reads about 1.0.
     */
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    private static final int SHAKE_SLOP_TIME_MS = 500;

    private OnShakeListener mShakeListener;
    /** Start value that lets the very first peak through, however early after boot. */
    private long mShakeTimestamp = -SHAKE_SLOP_TIME_MS;

    public interface OnShakeListener {
        void onShake();
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.mShakeListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mShakeListener == null || event.sensor == null
                || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            long now = SystemClock.elapsedRealtime();
            if (now - mShakeTimestamp < SHAKE_SLOP_TIME_MS) {
                return;
            }
            mShakeTimestamp = now;
            mShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
