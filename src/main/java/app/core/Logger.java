package app.core;

import android.util.Log;

/**
 * Writes the hidden-files layer's messages to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
