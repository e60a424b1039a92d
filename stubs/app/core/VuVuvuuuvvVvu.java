package app.core;

import android.util.Log;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * log lines of the engine's client parts, formatted with String.format when arguments are given.
 */
public final class VuVuvuuuvvVvu {
    private VuVuvuuuvvVvu() {
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    public static void d(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void vuVvVuvvvuvuv(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void vVvVvuuV(String tag, String message) {
        Log.w(tag, message);
    }
}
