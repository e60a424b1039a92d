package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ToggleButton;

import com.valvatec.xspace.notification.NotificationServiceConfigManager;
import com.valvatec.xspace.ui.activity.EmailSettingActivity;
import com.valvatec.xspace.ui.activity.NotificationConfigActivity;
import com.valvatec.xspace.ui.activity.SettingActivity;
import com.valvatec.xspace.ui.activity.WebsiteActivity;
import com.valvatec.xspace.ui.widget.AutoCompleteEmailTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.core.vVVVvvuuVvvu;
import app.core.vvuvuvvvuuV;
import app.core.vvvuvVuvuvvu;

/** The settings screens: what the user switches or enters is stored, and the app reads it back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void forgetCachedPreferences() {
        // The process would start over; the store's cache of preference files must too.
        vvvuvVuvuvvu.cache.clear();
        vvuvuvvvuuV.processName = null;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void allowingScreenshotsIsStoredAndLiftsTheSecureFlag() {
        SettingActivity settings = open(SettingActivity.class);
        ToggleButton screenshots = settings.findViewById(R.id.capture_setting);
        assertFalse(screenshots.isChecked());

        screenshots.performClick();

        assertTrue(vVVVvvuuVvvu.VuVuuvuVvvvv());
        assertEquals(0, settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        // Opened again, the screen shows the stored choice.
        assertTrue(((ToggleButton) open(SettingActivity.class).findViewById(R.id.capture_setting)).isChecked());
    }

    @Test
    public void showingHiddenNotificationsIsStored() {
        // The notification settings live in the ":x" process; Robolectric runs only one.
        vvuvuvvvuuV.processName = RuntimeEnvironment.getApplication().getPackageName() + vvuvuvvvuuV.SERVER_PROCESS_SUFFIX;
        NotificationConfigActivity config = open(NotificationConfigActivity.class);
        ToggleButton show = config.findViewById(R.id.notification_enable_button);

        show.performClick();

        assertTrue(NotificationServiceConfigManager.isNotificationPrivateShow());
        assertTrue(config.findViewById(R.id.notification_details).isEnabled());
    }

    @Test
    public void securityMailIsSavedOnlyWhenValid() {
        EmailSettingActivity mail = open(EmailSettingActivity.class);
        AutoCompleteEmailTextView edit = mail.findViewById(R.id.edit_mail);

        edit.setText("ann.example.com");
        mail.findViewById(R.id.confirm_mail).performClick();
        assertEquals("", vVVVvvuuVvvu.getRetrieveEmail());
        assertFalse(mail.isFinishing());

        edit.setText(" ann@example.com ");
        mail.findViewById(R.id.confirm_mail).performClick();
        assertEquals("ann@example.com", vVVVvvuuVvvu.getRetrieveEmail());
        assertTrue(mail.isFinishing());
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebsiteActivity.start(from, true);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();

        WebsiteActivity web = Robolectric.buildActivity(WebsiteActivity.class, intent).setup().get();

        assertEquals(WebsiteActivity.PRIVACY_POLICY_URL,
                Shadows.shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(WebsiteActivity.PRIVACY_POLICY_URL.startsWith("https://"));
    }
}
