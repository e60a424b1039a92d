package app.core;

import android.util.Log;

/**
 * Printers of the app's logger that write to logcat.
 */
public final class vVVVVvVvuvuuv {

    public static class vVvVvuuV implements vVuVuuVVVvuv.Printer {
        @Override
        public void print(vVuVuuVVVvuv.vVVVVvVvuVvvV level, String tag, String message) {
            Log.println(Log.VERBOSE + level.ordinal(), tag, message);
        }
    }
}
