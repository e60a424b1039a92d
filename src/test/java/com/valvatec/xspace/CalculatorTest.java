/*
 * Robolectric tests of the calculator screen used as a disguise and of its switch. setUp registers
 * free space and makes the PIN through LockTest. calculator builds the screen with an origin
 * extra, and press clicks buttons by their shown label. The disguise state is read through
 * vVVVvvuuVvvu.vuuVuvvu().
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvatec.xspace.lib.core.ui.fragment.NumberPsdFragment;
import com.valvatec.xspace.ui.activity.DisguiseActivity;
import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity;
import com.valvatec.xspace.ui.activity.FindPasswordActivity;
import com.valvatec.xspace.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowActivity;


import app.core.vVVVvvuuVvvu;
import app.core.HiddenFileUtils;

/** Calculator disguise: the calculator computes, the PIN and = open the vault, disguise on and off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CalculatorTest {

    @Before
    public void setUp() {
        // 1 GiB free where the hidden files live, above the 10 MiB gate.
        ShadowStatFs.registerStats(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV(), 262144, 262144, 262144);
        // The PIN 123456, made on the creation screen.
        NumberPsdFragment entry = (NumberPsdFragment) LockTest.create(1).fragment;
        LockTest.type(entry, LockTest.pin());
        LockTest.type(entry, LockTest.pin());
    }

    /**
     * The origin extra, FROM_SPLASH or FROM_GUIDE here, selects how a correct or wrong PIN is
     * handled.
     */
    private static DisguiseCalculatorActivity calculator(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisguiseCalculatorActivity.class)
                .putExtra(DisguiseCalculatorActivity.EXTRA_CALCULATOR_FROM, from);
        return Robolectric.buildActivity(DisguiseCalculatorActivity.class, intent).setup().get();
    }

    /** Presses keys by the text they show: digits, operators, "=", "AC". */
    static void press(DisguiseCalculatorActivity activity, String... keys) {
        View[] pad = {activity.button0, activity.button1, activity.button2, activity.button3, activity.button4,
                activity.button5, activity.button6, activity.button7, activity.button8, activity.button9,
                activity.dotButton, activity.plusButton, activity.minusButton, activity.mulButton,
                activity.divButton, activity.equalButton, activity.clearButton};
        // Each key is compared with every button label; a key no label shows is skipped without
        // error, so a mistyped key gives a shorter input rather than a failure.
        for (String key : keys) {
            for (View button : pad) {
                if (key.equals(((TextView) button).getText().toString())) {
                    button.performClick();
                }
            }
        }
    }

    @Test
    public void computesThroughTheButtons() {
        DisguiseCalculatorActivity activity = calculator(DisguiseCalculatorActivity.FROM_SPLASH);
        press(activity, "1", "2", ".", "5", "×", "4", "-", "3", "÷", "2", "=");
        // Multiplication and division bind first: 12.5 × 4 = 50 and 3 ÷ 2 = 1.5, so 50 − 1.5 =
        // 48.5.
        assertEquals("48.5", activity.inputEditText.getCleanText());
    }

    @Test
    public void malformedExpressionStaysAsTyped() {
        DisguiseCalculatorActivity activity = calculator(DisguiseCalculatorActivity.FROM_SPLASH);
        press(activity, "5", "÷", "0", "=");
        // The division by zero leaves the text as typed and opens no screen.
        assertEquals("5÷0", activity.inputEditText.getCleanText());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // The next key starts a new expression.
        press(activity, "7");
        assertEquals("7", activity.inputEditText.getCleanText());
    }

    @Test
    public void pinAndEqualsOpenTheVault() {
        DisguiseCalculatorActivity activity = calculator(DisguiseCalculatorActivity.FROM_SPLASH);
        // 123456 matches the PIN made in setUp, so = opens MainActivity and closes the calculator.
        press(activity, "1", "2", "3", "4", "5", "6", "=");
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void threeWrongPinsOfferTheReset() {
        DisguiseCalculatorActivity activity = calculator(DisguiseCalculatorActivity.FROM_SPLASH);
        // 654321 is a wrong PIN; the dialog appears only on the third wrong attempt.
        press(activity, "6", "5", "4", "3", "2", "1", "=");
        press(activity, "6", "5", "4", "3", "2", "1", "=");
        assertNull(activity.dialog);
        press(activity, "6", "5", "4", "3", "2", "1", "=");
        assertTrue(activity.dialog.isShowing());
        // The dialog's second button starts FindPasswordActivity.
        activity.dialog.secondButton.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(FindPasswordActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void wrongPinInSetupShowsTheErrorText() {
        // Started from the guide, a wrong PIN shows the error text, and vuuVuvvu() stays false.
        DisguiseCalculatorActivity activity = calculator(DisguiseCalculatorActivity.FROM_GUIDE);
        press(activity, "6", "5", "4", "3", "2", "1", "=");
        assertEquals(View.VISIBLE, activity.errorText.getVisibility());
        assertEquals(activity.getString(R.string.txt_disguised_caculator_error), activity.errorText.getText().toString());
        assertFalse(vVVVvvuuVvvu.vuuVuvvu());
    }

    @Test
    public void turnsDisguiseOnAndOff() {
        DisguiseActivity settings = Robolectric.buildActivity(DisguiseActivity.class).setup().get();
        settings.disguiseButton.performClick();
        // The first tap starts the calculator for a result under DISGUISE_REQUEST_CODE.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(DisguiseActivity.DISGUISE_REQUEST_CODE, request.requestCode);

        // First time: the calculator asks for the PIN.
        DisguiseCalculatorActivity calculator =
                Robolectric.buildActivity(DisguiseCalculatorActivity.class, request.intent).setup().get();
        press(calculator, "1", "2", "3", "4", "5", "6", "=");
        // Runs main-thread work delayed up to one second, so the result is set and the screen
        // finishing before the checks.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(calculator).getResultCode());
        assertTrue(calculator.isFinishing());
        // The correct PIN here turns the disguise on, as vuuVuvvu() now returns true.
        assertTrue(vVVVvvuuVvvu.vuuVuvvu());
        // The result is handed to settings by hand, after which the switch shows checked.
        Shadows.shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertTrue(settings.disguiseButton.isChecked());

        settings.disguiseButton.performClick();
        assertFalse(vVVVvvuuVvvu.vuuVuvvu());
        // Once set up, turning it on again needs no PIN.
        settings.disguiseButton.performClick();
        assertTrue(vVVVvvuuVvvu.vuuVuvvu());
        // No calculator was requested for the second turn-on.
        assertNull(Shadows.shadowOf(settings).getNextStartedActivityForResult());
    }
}
