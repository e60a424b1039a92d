package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.core.NotificationSettingsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionSettingTest {

    @Test
    public void notificationSwitchFollowsSystemAndOpensAppNotificationSettings() {
        // The screen the presenter is attached to is an activity.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationSettingsHelper helper = new NotificationSettingsHelper();
        helper.attachView(() -> screen);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        Shadows.shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(helper.isNotificationEnabled());
        Shadows.shadowOf(manager).setNotificationsEnabled(true);
        assertTrue(helper.isNotificationEnabled());

        helper.openNotificationSettings();
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", intent.getAction());
        assertEquals(screen.getPackageName(), intent.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void notificationCheckWithoutScreenCountsAsEnabled() {
        // Detached presenter: the failure is swallowed and read as enabled.
        assertTrue(new NotificationSettingsHelper().isNotificationEnabled());
    }
}
