package app.core;

import android.os.Build;
import android.os.Environment;

/**
 * Tells whether the app may manage all files (Android 11 and up).
 */
public final class vvvvuvVuvuVVV {

    public static boolean vuVvVuvvvuvuv() {
        return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
    }
}
