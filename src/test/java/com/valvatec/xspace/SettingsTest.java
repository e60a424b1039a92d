/*
 * Drives the settings screens and the flip-to-exit feature through Robolectric and checks what
 * they store and start. setUp registers a shadow accelerometer with the system SensorManager, and
 * tilt then feeds that sensor's readings straight to every registered listener, so the flip tests
 * run without a device. openFromSettings, startedCreate and returnResult are meant to be chained:
 * first open a settings row's screen, then build the lock creation screen it started, then deliver
 * that screen's result back with receiveResult. Static state reached through vvVVvvuVVvuuv and
 * VVvuvuuvVuVvv outlives each test, so tearDown resets it.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.valvatec.xspace.lib.core.ui.fragment.GraphicPsdFragment;
import com.valvatec.xspace.lib.core.ui.fragment.NumberPsdFragment;
import com.valvatec.xspace.notification.NotificationFilterService;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;
import com.valvatec.xspace.ui.activity.NotificationConfigActivity;
import com.valvatec.xspace.ui.activity.SettingActivity;
import com.valvatec.xspace.ui.activity.UserPasswdSettingActivity;
import com.valvatec.xspace.ui.activity.WebsiteActivity;
import com.valvatec.xspace.ui.activity.XspaceLockCreateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import app.core.GeneralDialog;
import app.core.VVvuvuuvVuVvv;
import app.core.NotificationCleaner;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.vvVVvvuVVvuuv;

/**
 * Settings: "exit when flipping the screen", which the settings toggle switches on, locks the
 * vault and leaves to the home screen when the phone is turned face down; the password settings
 * change the PIN and switch between PIN and pattern; the notification settings turn hiding on.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The Robolectric application of the current test; setUp reads it again for every test.
     */
    private Application app;
    /**
     * Registered in setUp; tilt sends all its readings from this sensor, so listeners that asked
     * the SensorManager for the default accelerometer receive them.
     */
    private Sensor accelerometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Robolectric's SensorManager starts with no sensors, so without addSensor the code under
        // test would find no accelerometer to listen to.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Shadows.shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
    }

    @After
    public void tearDown() {
        // Robolectric gives each test a new Application, but static fields live on across tests,
        // so the held instance is dropped here.
        vvVVvvuVVvuuv.instance = null;
        // This object is also reached through a static accessor and outlives the test, so it is
        // reset as well; the flip tests assert VuuvuuvVVuVVV() on it.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
    }

    /**
     * Sends one accelerometer reading with x and y at zero and the given z. By Android's axis
     * convention, z near +9.8 means lying face up and z near -9.8 means face down. Delivery is
     * synchronous, so an assertion on the next line already sees its effect.
     */
    private void tilt(float z) {
        Shadows.shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, z}).build());
    }

    @Test
    public void flippingThePhoneLocksAndGoesHome() {
        // As the settings toggle turns it on.
        vvVVvvuVVvuuv.vuVvVuvvvuvuv(app).vuVvVuvvvuvuv();

        // Face up first, which must start nothing, so the later start is known to come from the
        // turn itself.
        tilt(9.8f);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        tilt(-9.8f);

        Intent home = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // After the flip, the static object also reports true; tearDown resets it with false.
        assertTrue(VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV());
        // Lying face down acts once; only the next turn acts again.
        tilt(-9.7f);
        // A second face-down reading, -9.7, right after -9.8 must not go home again.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    /** Opens the settings screen, taps a row and builds the screen that it started. */
    private static <T extends Activity> T openFromSettings(int row, Class<T> screen) {
        // setup() runs create, start and resume, so the rows exist and their click listeners are
        // set.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(row).performClick();
        // The intent is read from this activity's shadow, so only a start made by the tapped row
        // is seen.
        Intent started = Shadows.shadowOf(settings).getNextStartedActivity();
        // Compares the class name of the target component, so a row that opens the wrong screen
        // fails here rather than in a later cast or lookup.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Shown, the screen gets the window focus.
        return Robolectric.buildActivity(screen, started).setup().windowFocusChanged(true).get();
    }

    /** Builds the lock creation screen that the password settings started, for their result. */
    private static XspaceLockCreateActivity startedCreate(UserPasswdSettingActivity passwords) {
        // Reads the intent the password settings started, which holds the extras the creation
        // screen needs to know what it is creating.
        Intent started = Shadows.shadowOf(passwords).getNextStartedActivity();
        XspaceLockCreateActivity create = Robolectric.buildActivity(XspaceLockCreateActivity.class, started).setup().get();
        // Runs whatever setup posted to the main looper, so the caller sees the screen after that
        // work is done.
        ShadowLooper.idleMainLooper();
        return create;
    }

    /** Hands the creation screen's result back to the password settings. */
    private static void returnResult(UserPasswdSettingActivity passwords, XspaceLockCreateActivity create) {
        // The for-result record gives back the exact intent that was started; receiveResult uses
        // it to find the request code and calls the password settings' onActivityResult.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(passwords).getNextStartedActivityForResult();
        Shadows.shadowOf(passwords).receiveResult(request.intent, Shadows.shadowOf(create).getResultCode(),
                Shadows.shadowOf(create).getResultIntent());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void pinIsChangedFromThePasswordSettings() {
        // Stores an existing PIN with type 1; later asserts read type 1 back whenever the PIN type
        // is chosen.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(LockTest.pin());
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        UserPasswdSettingActivity passwords = openFromSettings(R.id.password_setting, UserPasswdSettingActivity.class);

        passwords.findViewById(R.id.password_reset).performClick();
        XspaceLockCreateActivity create = startedCreate(passwords);
        // The reversed PIN differs from the old one unless it is a palindrome: for example "1234"
        // becomes "4321". The assert at the end therefore shows that the stored value really
        // changed.
        String newPin = new StringBuilder(LockTest.pin()).reverse().toString();
        // Entered twice: the creation flow takes a new code and then its repeat.
        LockTest.type((NumberPsdFragment) create.fragment, newPin);
        LockTest.type((NumberPsdFragment) create.fragment, newPin);
        returnResult(passwords, create);

        assertEquals(newPin, VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV());
        // A PIN change keeps the lock type at 1.
        assertEquals(1, VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv());
        // The creation screen finishes once its result is set, which is why the result can be
        // handed back.
        assertTrue(create.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void lockSwitchesToAPatternMadeOnTheWayAndBackToThePin() {
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(LockTest.pin());
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        UserPasswdSettingActivity passwords = openFromSettings(R.id.password_setting, UserPasswdSettingActivity.class);

        passwords.findViewById(R.id.password_type).performClick();
        // Chooses the pattern type in the dialog. Because no pattern is stored yet, the dialog
        // asks to draw one rather than switching at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_password_type_pattern).performClick();
        // No pattern yet: the dialog offers to draw one.
        ((GeneralDialog) ShadowDialog.getLatestDialog()).secondButton.performClick();
        XspaceLockCreateActivity create = startedCreate(passwords);
        // The drawn cell indices are joined into the stored string: 0,1,2,5,8 becomes "01258" in
        // the assert below.
        LockTest.draw((GraphicPsdFragment) create.fragment, 0, 1, 2, 5, 8);
        LockTest.draw((GraphicPsdFragment) create.fragment, 0, 1, 2, 5, 8);
        returnResult(passwords, create);

        assertEquals("01258", VVvuvuuvVuVvv.vVvVuvvvVVv().vVvVvuuV());
        assertEquals(2, VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv());
        // A second store, read through vVVVvvuuVvvu, must report the same type 2 as the first.
        assertEquals(2, vVVVvvuuVvvu.VVuuvvvuVuv());
        assertEquals(passwords.getString(R.string.txt_password_type_pattern), passwords.passwordTypeText.getText().toString());

        // Switching back to the number type needs no creation screen, because a PIN is already
        // stored; both stores report 1 at once.
        passwords.findViewById(R.id.password_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_password_type_number).performClick();
        assertEquals(1, VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv());
        assertEquals(1, vVVVvvuuVvvu.VVuuvvvuVuv());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPatternMadeAtTheFirstStartIsThePasswordSettingsType() throws Exception {
        // On a fresh install the launcher starts the creation screen for a result, and that screen
        // is built here from the same intent.
        XspaceLockCreateActivity create = Robolectric.buildActivity(XspaceLockCreateActivity.class,
                Shadows.shadowOf(StartTest.launch()).getNextStartedActivityForResult().intent).setup().get();
        create.switchTypeView.performClick();
        // Runs the work posted by the type switch before drawing on the fragment.
        ShadowLooper.idleMainLooper();
        LockTest.draw((GraphicPsdFragment) create.fragment, 0, 1, 2, 5, 8);
        LockTest.draw((GraphicPsdFragment) create.fragment, 0, 1, 2, 5, 8);

        // A settings screen opened afterwards must show the pattern type, because it reads the
        // type stored at the first start.
        UserPasswdSettingActivity passwords = openFromSettings(R.id.password_setting, UserPasswdSettingActivity.class);
        assertEquals(passwords.getString(R.string.txt_password_type_pattern), passwords.passwordTypeText.getText().toString());
    }

    @Test
    public void notificationSettingsTurnHidingOnOnceAccessIsGranted() {
        NotificationConfigActivity notifications = openFromSettings(R.id.notification_setting, NotificationConfigActivity.class);
        notifications.notificationToggle.performClick();
        // The number choice is what later makes isNotificationPrivateMsgIsSimple() true.
        notifications.numberRadioButton.performClick();
        // Without notification access the screen asks for it and leads to the system setting.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_notification_access_confirm).performClick();
        ShadowActivity.IntentForResult request = Shadows.shadowOf(notifications).getNextStartedActivityForResult();
        // Until access is granted, hiding stays off.
        assertFalse(NotificationCleaner.isHideAppCleanEnabled());

        // The user grants the access there and comes back.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationFilterService.class).flattenToString());
        // Returning RESULT_OK with no data is enough; only the setting written above carries the
        // grant.
        Shadows.shadowOf(notifications).receiveResult(request.intent, Activity.RESULT_OK, null);

        assertTrue(NotificationServiceConfigManager.isNotificationPrivateShow());
        assertTrue(NotificationServiceConfigManager.isNotificationPrivateMsgIsSimple());
        assertTrue(NotificationCleaner.isHideAppCleanEnabled());
    }

    @Test
    public void switchedOffTheFlipDoesNothing() {
        // Same setup as the flip test, but the feature is switched off again before any reading is
        // sent.
        vvVVvvuVVvuuv flip = vvVVvvuVVvuuv.vuVvVuvvvuvuv(app);
        flip.vuVvVuvvvuvuv();
        // As the settings toggle turns it off.
        flip.vVvVvuuV();

        tilt(-9.8f);

        // Even a full face-down reading must start nothing and leave the flag false.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        assertFalse(VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV());
    }

    @Test
    public void privacyAndTermsOpenTheirPagesAndRateOpensTheStore() {
        WebsiteActivity privacy = openFromSettings(R.id.privacy_setting, WebsiteActivity.class);
        assertEquals(app.getString(R.string.txt_setting_privacy_policy), privacy.titleView.getText().toString());
        // Each openFromSettings call builds a fresh settings screen, so the two rows are checked
        // independently.
        WebsiteActivity terms = openFromSettings(R.id.terms_setting, WebsiteActivity.class);
        assertEquals(app.getString(R.string.txt_setting_terms), terms.titleView.getText().toString());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.five_star_setting).performClick();
        // The store intent is read from the application's shadow rather than the settings
        // activity's.
        Intent store = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string is also passed as the failure message, so a wrong store link is printed.
        // The link must contain "id=" followed by the package name.
        assertTrue(store.getDataString(), store.getDataString().contains("id=" + app.getPackageName()));
    }
}
