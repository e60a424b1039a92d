package app.core;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * the notification channel of the engine's foreground service.
 */
public final class vVVvvVuvuvvVV {
    public static final String vVVVVvVvuVvvV = "va_foreground_channel";

    private vVVvvVuvuvvVV() {
    }

    /**
     * Creates the channel with the given id and name unless it already exists.
     */
    @TargetApi(26)
    public static void vuVvVuvvvuvuv(Context context, String id, String name) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(id) == null) {
            manager.createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW));
        }
    }
}
