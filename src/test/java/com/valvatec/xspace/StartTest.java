/*
 * Checks where the launcher activity sends the user from each starting state. launch() resolves
 * the launcher activity through the package manager and builds it fully; SettingsTest also uses
 * it. The tests seed state before launching: none for a fresh install, setPin for a stored PIN,
 * and a real PIN plus a calculator disguise made through the screens. Then each checks the intent
 * the launcher started and whether it finished. RebootedApp seeds preferences and system settings
 * before the app's own onCreate, so the start runs as it would after a reboot.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;

import com.valvatec.xspace.lib.core.ui.fragment.NumberPsdFragment;
import com.valvatec.xspace.ui.activity.DisguiseActivity;
import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity;
import com.valvatec.xspace.ui.activity.SettingActivity;
import com.valvatec.xspace.ui.activity.XspaceLockCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.core.SdcardRootStore;
import app.core.VVvuvuuvVuVvv;
import app.core.vVVVvvuuVvvu;

/**
 * The app's start as the manifest sets it up: the Application it names, then the launcher
 * activity, which routes to password creation, the lock or the calculator disguise.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Package prefix of the app's activities, joined with a simple class name to compare started
     * components.
     */
    private static final String ACTIVITY = "com.valvatec.xspace.ui.activity.";

    /**
     * Builds the activity the manifest marks as launcher, with the same intent a launcher would
     * send, and brings it to resumed.
     */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Writes the PIN and its type 1 into both stores that later reads use, without going through
     * the creation screen.
     */
    private static void setPin(String pin) {
        // As the create screen saves a new PIN.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(pin);
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        vVVVvvuuVvvu.vVVuuvVuuV(1);
    }

    @Test
    public void freshInstallOpensPasswordCreationForResult() throws Exception {
        Activity splash = launch();

        // The test runner swaps in a subclass of the app's Application, so the check is made on
        // the superclass.
        assertEquals("com.valvatec.xspace.application.XspaceApplication",
                RuntimeEnvironment.getApplication().getClass().getSuperclass().getName());
        ShadowActivity.IntentForResult next = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(ACTIVITY + "XspaceLockCreateActivity", next.intent.getComponent().getClassName());
        // 1001 is the request code under which the launcher waits for the creation screen's
        // result.
        assertEquals(1001, next.requestCode);
        // The launcher stays open to receive that result.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void withPinOpensTheLock() throws Exception {
        setPin("123456");

        Activity splash = launch();

        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ACTIVITY + "XspaceLockVerifyActivity", next.getComponent().getClassName());
        // With a PIN stored, the launcher hands over to the lock and finishes.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withDisguiseOpensTheCalculator() throws Exception {
        // The PIN made on the creation screen of the first start.
        Intent create = Shadows.shadowOf(launch()).getNextStartedActivityForResult().intent;
        NumberPsdFragment entry =
                (NumberPsdFragment) Robolectric.buildActivity(XspaceLockCreateActivity.class, create).setup().get().fragment;
        LockTest.type(entry, LockTest.pin());
        LockTest.type(entry, LockTest.pin());
        // Settings, Calculator disguise: the calculator takes that PIN and "=".
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.layoutDisguise.performClick();
        DisguiseActivity disguise = Robolectric.buildActivity(DisguiseActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        disguise.disguiseButton.performClick();
        DisguiseCalculatorActivity calculator = Robolectric.buildActivity(DisguiseCalculatorActivity.class,
                Shadows.shadowOf(disguise).getNextStartedActivityForResult().intent).setup().get();
        CalculatorTest.press(calculator, "1", "2", "3", "4", "5", "6", "=");
        // True once the calculator disguise has been set up through these screens.
        assertTrue(vVVVvvuuVvvu.vuuVuvvu());
        // Clears the starts made while setting up, so the next read sees only what the second
        // launch started.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Activity splash = launch();

        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ACTIVITY + "DisguiseCalculatorActivity", next.getComponent().getClassName());
        // The extra tells the calculator it was opened by the launcher.
        assertEquals("from_splash", next.getStringExtra("calculator_from"));
        assertTrue(splash.isFinishing());
    }

    /** The start after a reboot: the last start stored the boot an hour earlier, and the SD card's root. */
    public static class RebootedApp extends SignedXspaceApplication {
        @Override
        public void onCreate() {
            // Seeded before super.onCreate so the start reads them. The stored boot time is the
            // current boot's wall time minus one hour: with now at 10,000,000 ms and an uptime of
            // 100,000 ms, the current boot is 9,900,000 and the stored value 6,300,000. The stored
            // boot count 1 also differs from the system's 2.
            getSharedPreferences("__default__", MODE_PRIVATE).edit()
                    .putLong(vVVVvvuuVvvu.KEY_LAST_DEVICE_BOOT_TIME, System.currentTimeMillis() - SystemClock.elapsedRealtime() - 3_600_000)
                    .putInt(vVVVvvuuVvvu.KEY_LAST_BOOT_COUNT, 1).commit();
            Settings.Global.putInt(getContentResolver(), Settings.Global.BOOT_COUNT, 2);
            // The stored SD card root is written before the start, so the test can check that the
            // reboot handling leaves it in place.
            SdcardRootStore.setSdcardRoot(this, "/storage/1234-5678");
            super.onCreate();
        }
    }

    /**
     * Runs this test with RebootedApp as the Application, so its onCreate seeding runs before the
     * app's start.
     */
    @Test
    @Config(application = RebootedApp.class)
    public void aRebootKeepsTheSdCardAccess() {
        assertEquals("/storage/1234-5678", SdcardRootStore.getSdcardRoot(RuntimeEnvironment.getApplication()));
    }
}
