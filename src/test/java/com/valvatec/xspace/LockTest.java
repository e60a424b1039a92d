/*
 * Covers the vault lock under Robolectric. The tests create a PIN or pattern in
 * XspaceLockCreateActivity and unlock in XspaceLockVerifyActivity. They also cover the wrong-PIN
 * count and the recovery dialog, the free-space gate, fingerprint unlock, and locking again after
 * the home key or going to the background. Helpers type digits on the number pad, draw patterns
 * with synthetic touch events, and open the verify screen with MainActivity as the next screen.
 * Tests that need an existing lock seed it through VVvuvuuvVuVvv.vVvVuvvvVVv() before opening the
 * verify screen, and read stored values back through the same object.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.valvatec.xspace.lib.core.ui.activity.BasePsdCreateActivity;
import com.valvatec.xspace.lib.core.ui.fragment.GraphicPsdFragment;
import com.valvatec.xspace.lib.core.ui.fragment.NumberPsdFragment;
import com.valvatec.xspace.lib.core.ui.view.numpad.NumberPsdView;
import com.valvatec.xspace.lib.core.ui.view.pattern.GraphicPsdView;
import com.valvatec.xspace.receiver.HomeBroadcastReceiver;
import com.valvatec.xspace.ui.activity.FindPasswordActivity;
import com.valvatec.xspace.ui.activity.GuideActivity;
import com.valvatec.xspace.ui.activity.XspaceLockCreateActivity;
import com.valvatec.xspace.ui.activity.XspaceLockVerifyActivity;
import com.valvatec.xspace.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.util.concurrent.TimeUnit;

import app.core.VVVuvVVvVvuu;
import app.core.VVvuvuuvVuVvv;
import app.core.HiddenFileUtils;
import app.core.vvVVvuuuVvV;

/** Lock: create a PIN or pattern, unlock with it, and lock again when the user leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LockTest {

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // The verify screen's GL layer needs OpenGL ES 2.
        ConfigurationInfo gl = new ConfigurationInfo();
        // 0x20000 puts the major version 2 in the upper 16 bits and minor version 0 in the lower
        // 16 bits.
        gl.reqGlEsVersion = 0x20000;
        Shadows.shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        // 1 GiB free where the hidden files live, above the 10 MiB gate of the unlock.
        ShadowStatFs.registerStats(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV(), 262144, 262144, 262144);
    }

    /** The PIN of the configured length: 1, 2, 3, ... */
    static String pin() {
        // Digit i is i mod 10, so a length of 4 gives "1234" and a length of 12 wraps to
        // "123456789012". Reversed, the result differs from the original for any length above one,
        // which is what the wrong-PIN tests rely on.
        StringBuilder pin = new StringBuilder();
        for (int i = 1; i <= VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuVvVuvvvuvuv; i++) {
            pin.append(i % 10);
        }
        return pin.toString();
    }

    /**
     * Opens the create screen with pwdType as the lock kind and operation type 1. The tests use 1
     * for the number pad and 2 for the pattern, as their fragment casts show. The main looper is
     * then idled so the entry fragment is attached before any input.
     */
    static XspaceLockCreateActivity create(int pwdType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XspaceLockCreateActivity.class)
                .putExtra(BasePsdCreateActivity.KEY_LOCK_PWD_TYPE, pwdType)
                .putExtra(BasePsdCreateActivity.KEY_OPERATION_TYPE, 1);
        XspaceLockCreateActivity activity = Robolectric.buildActivity(XspaceLockCreateActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The verify screen as the lock manager opens it for the vault, with MainActivity next. */
    private XspaceLockVerifyActivity verify() {
        VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv(application,
                vvVVvuuuVvV.vuVvVuvvvuvuv(new Intent(application, MainActivity.class), "com.valvatec.xspace"));
        // The call starts the verify screen rather than MainActivity. The test checks this, then
        // builds the screen from that same intent so its extras carry the target.
        Intent started = Shadows.shadowOf(application).getNextStartedActivity();
        assertEquals(XspaceLockVerifyActivity.class.getName(), started.getComponent().getClassName());
        XspaceLockVerifyActivity activity = Robolectric.buildActivity(XspaceLockVerifyActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the keys of the number pad, then lets the 200 ms auto-submit run. */
    static void type(NumberPsdFragment fragment, String digits) {
        NumberPsdView pad = fragment.numPadView;
        for (char digit : digits.toCharArray()) {
            // Each key is found by its tag, which is the digit as a one-character string.
            pad.findViewWithTag(String.valueOf(digit)).performClick();
        }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** Draws through the cells given as row * 3 + column. */
    static void draw(GraphicPsdFragment fragment, int... cells) {
        GraphicPsdView view = fragment.patternView;
        float cellWidth = view.getWidth() / 3f;
        float cellHeight = view.getHeight() / 3f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Points are cell centres. For example, cell 5 is row 1, column 2, so x is 2.5 cell
            // widths and y is 1.5 cell heights.
            float x = (cells[i] % 3 + 0.5f) * cellWidth;
            float y = (cells[i] / 3 + 0.5f) * cellHeight;
            // The first point presses, the rest move, and the last one also lifts, which makes one
            // continuous stroke. All events share a single timestamp.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void createsPinAndUnlocksWithIt() {
        XspaceLockCreateActivity create = create(1);
        NumberPsdFragment entry = (NumberPsdFragment) create.fragment;
        type(entry, pin());
        // After the first entry the prompt asks for the same digits again, and the second entry
        // confirms them.
        assertEquals(create.getString(R.string.enter_number_again_to_confirm), create.promptMsgView.getText().toString());
        type(entry, pin());

        // The stored value reads back as the PIN, the stored type as 1, and the result intent
        // repeats both extras.
        assertEquals(pin(), VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV());
        assertEquals(1, VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(create).getResultCode());
        Intent result = Shadows.shadowOf(create).getResultIntent();
        assertEquals(1, result.getIntExtra(BasePsdCreateActivity.KEY_LOCK_PWD_TYPE, 0));
        assertEquals(1, result.getIntExtra(BasePsdCreateActivity.KEY_OPERATION_TYPE, 0));
        assertTrue(create.isFinishing());

        // vuuVuvvu(true) is set before the verify screen opens. After the right PIN,
        // VuuvuuvVVuVVV() reads false, whereas in the wrong-PIN test it stays true.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(true);
        XspaceLockVerifyActivity verify = verify();
        type((NumberPsdFragment) verify.fragment, pin());
        Intent next = Shadows.shadowOf(verify).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(verify.isFinishing());
        assertFalse(VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV());
    }

    @Test
    public void mismatchedConfirmationIsRefusedAndThePadClears() {
        XspaceLockCreateActivity create = create(1);
        NumberPsdFragment entry = (NumberPsdFragment) create.fragment;
        type(entry, pin());
        // The reversed digits differ from the first entry, so the confirmation fails.
        type(entry, new StringBuilder(pin()).reverse().toString());

        assertEquals(create.getString(R.string.number_password_do_not_match), create.promptMsgView.getText().toString());
        // Nothing is stored after a mismatch, so the read-back is empty.
        assertEquals("", VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV());
        assertFalse(create.isFinishing());
        // After a second the pad is empty again and the same confirmation goes through.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first entry is kept, so typing the original PIN once more now confirms it and stores
        // it.
        assertEquals(0, entry.inputNumbers.size());
        type(entry, pin());
        assertEquals(pin(), VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV());
    }

    @Test
    public void wrongPinKeepsTheVaultLocked() {
        // Seeds an existing PIN lock of type 1 directly, without going through the create screen.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(pin());
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(true);
        XspaceLockVerifyActivity verify = verify();
        type((NumberPsdFragment) verify.fragment, new StringBuilder(pin()).reverse().toString());

        assertNull(Shadows.shadowOf(verify).getNextStartedActivity());
        assertFalse(verify.isFinishing());
        // One wrong entry raises wrongPasswordCount to 1 and starts no screen.
        assertEquals(1, verify.wrongPasswordCount);
        assertTrue(VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV());
        // The pad unlocks after the error and the right PIN opens the vault.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        type((NumberPsdFragment) verify.fragment, pin());
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void repeatedWrongPinsOfferPasswordRecovery() {
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(pin());
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        XspaceLockVerifyActivity verify = verify();
        String wrong = new StringBuilder(pin()).reverse().toString();
        // The wrong PIN is entered as many times as the count read from VVVuvVVvVvuu, with a
        // one-second idle after each so the pad clears. After that many tries the recovery dialog
        // must be showing.
        for (int i = 0; i < VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vVvVvuuV; i++) {
            type((NumberPsdFragment) verify.fragment, wrong);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(verify.forgetPasswordDialog.isShowing());
        // The dialog's second button opens FindPasswordActivity with wrong_password as the reason
        // extra.
        verify.forgetPasswordDialog.secondButton.performClick();
        Intent started = Shadows.shadowOf(verify).getNextStartedActivity();
        assertEquals(FindPasswordActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("wrong_password", started.getStringExtra(FindPasswordActivity.FORGET_PASSWORD_KEY));
    }

    @Test
    public void rightPinWithoutFreeSpaceDoesNotOpenTheVault() {
        // 1024 free blocks is 4 MiB at the shadow's default block size, which is below the 10 MiB
        // gate noted in setUp.
        ShadowStatFs.registerStats(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV(), 262144, 1024, 1024);
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(pin());
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        XspaceLockVerifyActivity verify = verify();
        type((NumberPsdFragment) verify.fragment, pin());
        // The PIN is right, yet no next screen starts and the verify screen still finishes.
        assertNull(Shadows.shadowOf(verify).getNextStartedActivity());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void enrolledFingerprintUnlocksTheVault() {
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(pin());
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        // Fingerprint unlock on, for the vault.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(true);
        // With the hardware present and one fingerprint enrolled, the screen offers fingerprint
        // input, which shows as iconView being visible.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vVvVvuuV(true);
        ShadowFingerprintManager fingerprints =
                Shadow.extract(application.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);

        XspaceLockVerifyActivity verify = verify();
        assertEquals(View.VISIBLE, verify.iconView.getVisibility());
        // A failed scan only raises fingerprintFailCount; the success that follows opens
        // MainActivity.
        fingerprints.authenticationFails();
        assertEquals(1, verify.fingerprintFailCount);
        fingerprints.authenticationSucceeds();
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createsPatternAndUnlocksWithIt() {
        XspaceLockCreateActivity create = create(2);
        GraphicPsdFragment entry = (GraphicPsdFragment) create.fragment;
        // Three dots are too few.
        draw(entry, 0, 1, 2);
        assertEquals(create.getString(R.string.draw_at_least_four_dots), create.promptMsgView.getText().toString());
        // The status stays MODE_SET, so the too-short drawing is discarded and the next drawing is
        // taken as the first one.
        assertEquals(GraphicPsdFragment.MODE_SET, entry.getStatus());
        // From 0 to 2 the middle dot 1 is taken too.
        draw(entry, 0, 2, 5, 8);
        // Drawing 0, 2, 5, 8 records 0, 1, 2, 5, 8, so this identical second drawing confirms it
        // and it is stored as "01258".
        draw(entry, 0, 1, 2, 5, 8);

        assertEquals("01258", VVvuvuuvVuVvv.vVvVuvvvVVv().vVvVvuuV());
        assertEquals(2, VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(create).getResultCode());

        XspaceLockVerifyActivity verify = verify();
        GraphicPsdFragment unlock = (GraphicPsdFragment) verify.fragment;
        // A drawing one dot short of the stored pattern starts no screen; the full pattern then
        // opens MainActivity.
        draw(unlock, 0, 1, 2, 5);
        assertNull(Shadows.shadowOf(verify).getNextStartedActivity());
        draw(unlock, 0, 1, 2, 5, 8);
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeKeyLocksTheNextScreen() {
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(pin());
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        // With vuuVuvvu(false) set first, the assertion below checks that the home-key broadcast
        // makes VuuvuuvVVuVVV() true.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
        // The system sends a close-system-dialogs broadcast with reason homekey when the home
        // button is pressed.
        new HomeBroadcastReceiver().onReceive(application,
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra(HomeBroadcastReceiver.EXTRA_REASON, "homekey"));
        assertTrue(VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV());

        // The next screen created, GuideActivity, starts the verify screen straight away.
        GuideActivity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(XspaceLockVerifyActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void goingToTheBackgroundLocksTheNextScreen() throws Exception {
        // The phone starts the providers that the manifest declares; Robolectric starts none.
        Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create(application.getPackageManager()
                .getProviderInfo(new ComponentName(application, ProcessLifecycleOwnerInitializer.class), 0));
        // ProcessLifecycleOwner reports the app going to the background only after its initializer
        // has run, which the provider created above takes care of.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(pin());
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
        // The app's last screen stops, as when the user leaves for the launcher.
        Robolectric.buildActivity(GuideActivity.class).setup().pause().stop();
        // ProcessLifecycleOwner sends its stop event after a short delay, so the looper idles a
        // second before the lock state is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV());

        GuideActivity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(XspaceLockVerifyActivity.class.getName(), started.getComponent().getClassName());
    }
}
