/*
 * Offers leveled logging calls, each with plain, throwable and format variants, that emit nothing.
 * The format variants still run String.format and discard the result. The printing helpers do
 * write stack traces, through Throwable.printStackTrace.
 */
package app.core;

import java.util.Locale;

public class vVVuuvuVVvvVV {

    /**
     * All flags are true, and no method in this class reads them.
     */
    public static final boolean ENABLE_DEBUG = true;
    public static final boolean ENABLE_INFO = true;
    public static final boolean ENABLE_WARN = true;
    public static final boolean ENABLE_ERROR = true;
    public static final boolean ENABLE_VERBOSE = true;

    public static void logDebug(final String TAG, final String msg) {
    }

    public static void logDebug(final String TAG, final String msg, final Throwable t) {
    }

    // Only the formatting is performed; the result is discarded.
    public static void logDebug(final String TAG, final String fmt, final Object... args) {
        // A format string that does not fit its arguments still throws
        // java.util.IllegalFormatException here, even though nothing is logged.
        String.format(Locale.US, fmt, args);
    }

    public static void logInfo(final String TAG, final String msg) {
    }

    public static void logInfo(final String TAG, final String msg, final Throwable t) {
    }

    public static void logInfo(final String TAG, final String fmt, final Object... args) {
        String.format(Locale.US, fmt, args);
    }

    public static void logWarn(final String TAG, final String msg) {
    }

    public static void logWarn(final String TAG, final String msg, final Throwable t) {
    }

    public static void logWarn(final String TAG, final String fmt, final Object... args) {
        String.format(Locale.US, fmt, args);
    }

    public static void logError(final String TAG, final String msg) {
    }

    public static void logError(final String TAG, final String msg, final Throwable t) {
    }

    public static void logError(final String TAG, final String fmt, final Object... args) {
        String.format(Locale.US, fmt, args);
    }

    public static void logVerbose(final String TAG, final String msg) {
    }

    public static void logVerbose(final String TAG, final String msg, final Throwable t) {
    }

    public static void logVerbose(final String TAG, final String fmt, final Object... args) {
        String.format(Locale.US, fmt, args);
    }

    /**
     * A null throwable causes a NullPointerException.
     */
    public static void printStackTrace(final Throwable t) {
        t.printStackTrace();
    }

    public static void printCause(final Throwable t) {
        // Only one level is unwrapped, so a cause's own cause is not followed; without a cause, t
        // itself is printed.
        final Throwable cause = t.getCause();
        printStackTrace(cause != null ? cause : t);
    }
}
