package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Opens what a stored notification pointed at: its content intent, or else the app itself.
 */
public class vuvuuvuvvVu {

    public static void vuVvVuvvvuvuv(Activity activity, PendingIntent pendingIntent, String packageName) {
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
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(launch);
        }
    }
}
