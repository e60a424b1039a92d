package app.core;

import android.app.Notification;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the part that turns a
 * cloned app's notification into one the host can show, and says whether it may be shown. No
 * cloned app runs in the stand-in, so no notification comes from one; any other is shown as it is.
 */
public class VVuVVVvVVvuuV {

    public static VVuVVVvVVvuuV vVvVvuuV() {
        return new VVuVVVvVVvuuV();
    }

    public boolean vuVvVuvvvuvuv(int vuid, Notification notification, String pkg) {
        return notification != null;
    }
}
