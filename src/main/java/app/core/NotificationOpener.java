package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.text.TextUtils;

import com.valvatec.xspace.va.CloneAppTransitionActivity;

/**
 * Opens what a stored notification pointed at: its content intent, or else the clone that posted
 * it, whose sandbox user the engine wrote after the '@' of the notification's tag.
 */
public class NotificationOpener {

    public static void vuVvVuvvvuvuv(Activity activity, PendingIntent pendingIntent, String packageName, String tag) {
        if (pendingIntent != null) {
            try {
                pendingIntent.send();
                return;
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        int userId = tag != null && tag.contains("@") ? Integer.parseInt(tag.substring(tag.lastIndexOf("@") + 1)) : 0;
        CloneAppTransitionActivity.launch(userId, packageName);
    }
}
