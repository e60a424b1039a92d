package com.valvatec.xspace;

import static com.valvatec.xspace.HiddenListTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valvatec.xspace.lib.core.ui.fragment.NumberPsdFragment;
import com.valvatec.xspace.ui.activity.FindPasswordActivity;
import com.valvatec.xspace.ui.activity.SettingActivity;
import com.valvatec.xspace.ui.activity.UserFeedbackActivity;
import com.valvatec.xspace.ui.activity.XspaceLockCreateActivity;
import com.valvatec.xspace.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.EmailInputFragment;
import app.core.VVVuvVVvVvuu;
import app.core.VVvuvuuvVuVvv;
import app.core.vuuvVVVuvuVu;
import app.core.VerifyEmailCodeFragment;
import server.StandInServer;

/**
 * The app's server, through its stand-in started here on 127.0.0.1: password recovery by a mailed
 * code, feedback, and an update shown in Settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ServerTest {

    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = startServer(app);
    }

    /** Starts the stand-in in a new folder and points the manifest's server setting at its port. */
    static StandInServer startServer(Application app) throws Exception {
        File dir = Files.createTempDirectory("server").toFile();
        // Port 0 lets the system choose a free port, which url() then reports.
        StandInServer server = new StandInServer(0, new File(dir, "data"), new File(dir, "received"));
        server.start();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("server_url", server.url());
        return server;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Sends the recovery mail to the address typed and returns the code from the stand-in's mailbox. */
    private String mailCode(FindPasswordActivity find) throws Exception {
        EmailInputFragment input = (EmailInputFragment) find.getSupportFragmentManager().findFragmentById(R.id.container);
        input.emailInput.setText("owner@example.com");
        input.confirmButton.performClick();
        // The screen switches to code entry only after the server has answered, so the mail exists
        // by then.
        idleUntil(() -> find.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VerifyEmailCodeFragment);
        List<String> mails = Files.readAllLines(server.mailbox("owner@example.com").toPath(), StandardCharsets.UTF_8);
        String last = mails.get(mails.size() - 1);
        // The code is taken after the last space of the last mail line; for a line ending "code
        // 123456" this yields "123456".
        return last.substring(last.lastIndexOf(' ') + 1);
    }

    /** A vault with a PIN, and recovery opened as the lock screen's "forgot" does. */
    private ActivityController<FindPasswordActivity> forgotPassword() {
        // The vault starts with PIN "1111", so a later check shows whether recovery replaced it.
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv("1111");
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        // The wrong-password extra opens recovery as the lock screen's "forgot" does.
        return Robolectric.buildActivity(FindPasswordActivity.class, new Intent(app, FindPasswordActivity.class)
                .putExtra(FindPasswordActivity.FORGET_PASSWORD_KEY, FindPasswordActivity.WRONG_PASSWORD)).setup();
    }

    private static void enterCode(FindPasswordActivity find, String code) {
        ((VerifyEmailCodeFragment) find.getSupportFragmentManager().findFragmentById(R.id.container)).VuVuvuuuVuv.setText(code);
        // After the code is typed, the main looper runs for 200 ms so that any delayed check of
        // the code has run.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
    }

    @Test
    public void mailedCodeOpensTheResetOfThePin() throws Exception {
        FindPasswordActivity find = forgotPassword().get();
        enterCode(find, mailCode(find));

        Intent reset = shadowOf(find).getNextStartedActivity();
        assertEquals(XspaceLockCreateActivity.class.getName(), reset.getComponent().getClassName());
        XspaceLockCreateActivity create = Robolectric.buildActivity(XspaceLockCreateActivity.class, reset).setup().get();
        // The PIN is cut to the length the configuration asks for; with a length of 4 it is
        // "2580".
        String pin = "25802580".substring(0, VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv().vuVvVuvvvuvuv);
        // The PIN is typed twice, once to enter it and once to confirm it.
        LockTest.type((NumberPsdFragment) create.fragment, pin);
        LockTest.type((NumberPsdFragment) create.fragment, pin);
        assertEquals(pin, VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        FindPasswordActivity find = forgotPassword().get();
        StringBuilder wrong = new StringBuilder();
        // Each digit is raised by one, wrapping 9 to 0. A mailed "093" becomes "104", so every
        // digit differs and the length stays the same.
        for (char digit : mailCode(find).toCharArray()) {
            wrong.append((digit - '0' + 1) % 10);
        }
        enterCode(find, wrong.toString());

        assertEquals(app.getString(R.string.txt_verify_code_not_match), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(find).getNextStartedActivity());
        // A refused code must leave the old PIN in place.
        assertEquals("1111", VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV());
    }

    @Test
    public void leavingBeforeTheMailIsSentEndsQuietly() throws Exception {
        ActivityController<FindPasswordActivity> find = forgotPassword();
        EmailInputFragment input = (EmailInputFragment) find.get().getSupportFragmentManager().findFragmentById(R.id.container);
        input.emailInput.setText("owner@example.com");
        input.confirmButton.performClick();
        // Back, before the server has answered.
        find.pause().stop().destroy();

        // Once the mailbox exists, the server has handled the request. The loop then gives the
        // answer about half a second to reach the destroyed screen.
        idleUntil(() -> server.mailbox("owner@example.com").exists());
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // No toast may appear for a screen that is gone.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void feedbackWithContactIsStored() throws Exception {
        UserFeedbackActivity feedback = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        feedback.contentEdit.setText("The calculator opens the vault every time.");
        feedback.emailEdit.setText("owner@example.com");
        feedback.submitButton.performClick();
        // The screen finishes only after the server accepted the feedback.
        idleUntil(feedback::isFinishing);

        assertEquals(app.getString(R.string.txt_feedback_suc), ShadowToast.getTextOfLatestToast());
        File[] stored = new File(server.received, "feedback").listFiles();
        String body = new String(Files.readAllBytes(stored[0].toPath()), StandardCharsets.UTF_8);
        // The body is the assertion message, so a failure shows what was stored.
        assertTrue(body, body.contains("\"contact\":\"owner@example.com\"") && body.contains("opens the vault every time"));
    }

    @Test
    public void updateInTheServerDataShowsInSettings() throws Exception {
        server.data.mkdirs();
        Files.write(new File(server.data, "getUpdate.json").toPath(), ("{\"switch\":true,\"app_version\":2,\"app_version_setting\":2,"
                + "\"update_type\":1002,\"pkg_name\":\"com.valvatec.xspace\",\"update_txt\":[\"Faster unlock\"]}").getBytes(StandardCharsets.UTF_8));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen fetches the update in the background, so the test waits until its value
        // is 2.
        idleUntil(() -> vuuvVVVuvuVu.vVVuuvVuuV().appVersionSetting == 2);
        home.findViewById(R.id.home_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // The red dot shows that an update is known before the row is tapped.
        assertEquals(View.VISIBLE, settings.upgradeRedDot.getVisibility());
        settings.findViewById(R.id.upgrade_setting).performClick();
        assertTrue(settings.updateDialog.isShowing());
    }
}
