package app.core;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * "Exit when flipping the screen": watches the accelerometer and, when the phone is turned face
 * down, asks for the lock and goes to the home screen.
 */
public class vvVVvvuVVvuuv implements SensorEventListener {

    /**
     * Gravity on the z axis below this (m/s²) means the screen faces the ground.
     */
    public static final float FACE_DOWN_Z = -8.0f;

    public static vvVVvvuVVvuuv instance;

    public final Context context;
    public final SensorManager sensorManager;
    public boolean listening;
    public boolean faceDown;

    public vvVVvvuVVvuuv(Context context) {
        this.context = context.getApplicationContext();
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized vvVVvvuVVvuuv vuVvVuvvvuvuv(Context context) {
        if (instance == null) {
            instance = new vvVVvvuVVvuuv(context);
        }
        return instance;
    }

    /**
     * Whether the device has an accelerometer.
     */
    public boolean vVVVVvVvuVvvV() {
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    /**
     * Starts watching.
     */
    public void vuVvVuvvvuvuv() {
        if (listening || !vVVVVvVvuVvvV()) {
            return;
        }
        faceDown = false;
        listening = sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Stops watching.
     */
    public void vVvVvuuV() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        listening = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        boolean down = event.values[2] < FACE_DOWN_Z;
        // Acts once per turn, when the phone goes from face up to face down.
        if (down && !faceDown) {
            VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(true);
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(home);
        }
        faceDown = down;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
