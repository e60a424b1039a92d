package app.core;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Notification access (the listener that hides clones' notifications): whether the user granted
 * it, and the system screen where it is granted.
 */
public final class NotificationAccessHelper {

    private NotificationAccessHelper() {
    }

    public static Intent createIntent() {
        return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }

    public static boolean isEnabled() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
