/*
 * Static pass-throughs to android.util.Log at debug, info, warning and error levels. The varargs
 * overloads call String.format only when arguments are given, so with no arguments a message
 * containing a percent sign is logged unchanged.
 */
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

    public static void d(String tag, String message, Object... args) {
        // For example, d(tag, "%d files", 3) logs "3 files"; a format with too few arguments
        // throws an IllegalFormatException here instead of logging.
        Log.d(tag, args.length == 0 ? message : String.format(message, args));
    }

    public static void log(String tag, String message, Object... args) {
        Log.i(tag, args.length == 0 ? message : String.format(message, args));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * Log levels in the order of android.util.Log's priorities.
     */
    public enum Level {
        /**
         * Each constant holds the matching Log priority int, so getLevel can go straight to
         * Log.println or Log.isLoggable.
         */
        VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

        private final int level;

        Level(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }
}
