package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.core.VVvuvuuvVuVvv;
import app.core.vVVuVVvuv;
import app.core.vvVVvvuVVvuuv;

/**
 * Settings: "exit when flipping the screen", which the settings toggle switches on, locks the
 * vault and leaves to the home screen when the phone is turned face down.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Application app;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Shadows.shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
    }

    @After
    public void tearDown() {
        vvVVvvuVVvuuv.instance = null;
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
    }

    private void tilt(float z) {
        Shadows.shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, z}).build());
    }

    @Test
    public void flippingThePhoneLocksAndGoesHome() {
        // As the settings toggle turns it on.
        vvVVvvuVVvuuv.vuVvVuvvvuvuv(app).vuVvVuvvvuvuv();

        tilt(9.8f);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        tilt(-9.8f);

        Intent home = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV());
        // Lying face down acts once; only the next turn acts again.
        tilt(-9.7f);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void switchedOffTheFlipDoesNothing() {
        vvVVvvuVVvuuv flip = vvVVvvuVVvuuv.vuVvVuvvvuvuv(app);
        flip.vuVvVuvvvuvuv();
        // As the settings toggle turns it off.
        flip.vVvVvuuV();

        tilt(-9.8f);

        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        assertFalse(VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV());
    }
}
