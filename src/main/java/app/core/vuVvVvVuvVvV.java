/*
 * Creates notification channels on Android O and later and returns notification builders tied to a
 * channel id. A channel is created only when the manager finds none with that id, so repeat calls
 * never change an existing channel's name or importance. Before O, channel creation does nothing.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

// Notification channel ids and builders.
public class vuVvVvVuvVvV {
    /**
     * The ids come in pairs with equal values, so names from either pair refer to the same
     * channel.
     */
    public static final String vVVVVvVvuVvvV = "superclean_push";
    public static final String vVVuuvVuuV = "superclean_default";
    public static final String vVvVvuuV = "superclean_daemon_permanent";
    public static final String vuVvVuvvvuvuv = "superclean_push";
    public static final String vuuVuvvu = "superclean_daemon_permanent";
    public static final String vuvVVvvVVv = "superclean_default";

    /**
     * Not equal to any channel id above, so passing it as a channel id would give a
     * high-importance channel.
     */
    public static final String vvVVvvuVvVuV = "daemon";

    @TargetApi(Build.VERSION_CODES.O)
    public static void vuVvVuvvvuvuv(Context context, String channelId, String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = manager.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Only the daemon channel gets low importance; every other id gets high.
                if (vVvVvuuV.equals(channelId)) {
                    importance = NotificationManager.IMPORTANCE_LOW;
                }
                NotificationChannel channel = new NotificationChannel(channelId, name, importance);
                // Each created channel is silent, shows no badge and gets the same fixed
                // description whatever the id.
                channel.setDescription("Compatibility of old versions");
                channel.setSound(null, null);
                channel.setShowBadge(false);
                // Failures are printed and swallowed, so the caller gets no sign that the channel
                // is missing.
                try {
                    manager.createNotificationChannel(channel);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The compat builder always takes the channel id, and the support library ignores it before O.
     */
    public static NotificationCompat.Builder vVVVVvVvuVvvV(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId);
    }

    /**
     * Before O the channel id is ignored.
     */
    public static Notification.Builder vuVvVuvvvuvuv(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(context, channelId);
        } else {
            return new Notification.Builder(context);
        }
    }
}
