/*
 * Filters, formats and routes log messages to the registered printers. log() adds the thread name
 * and the caller's stack frame, and joins tagPrefix to the tag. It queues the result in pending
 * until initialization, which replays the queue in order. Every method that changes state, and
 * log() itself, holds the class lock, so the lists and flags are never changed concurrently.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's logger. Messages go to every printer added; debug messages only while debug logging is
 * on. Messages logged before vVVVVvVvuVvvV() are held and handed to the printers then.
 */
public final class vVuVuuVVVvuv {

    public enum vVVVVvVvuVvvV {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    /**
     * Receives each message that passes the logger.
     */
    public interface Printer {
        void print(vVVVVvVvuVvvV level, String tag, String message);
    }

    public static final List<Printer> printers = new ArrayList<>();
    public static final List<Object[]> pending = new ArrayList<>();
    public static boolean debugEnabled = true;
    public static boolean initialized = false;
    public static boolean withThread = true;
    public static boolean withStack = true;
    public static String tagPrefix = "";

    public static synchronized void vuVvVuvvvuvuv(boolean debug) {
        debugEnabled = debug;
    }

    public static synchronized void vVVuuvVuuV(String prefix) {
        tagPrefix = prefix;
    }

    public static synchronized void vuVvVuvvvuvuv(Printer printer) {
        printers.add(printer);
    }

    /**
     * Ends the set-up: held messages go out to the printers added so far.
     */
    public static synchronized void vVVVVvVvuVvvV() {
        // Printers added after this call never receive the replayed messages.
        initialized = true;
        for (Object[] message : pending) {
            dispatch((vVVVVvVvuVvvV) message[0], (String) message[1], (String) message[2]);
        }
        pending.clear();
    }

    public static synchronized void vVVVVvVvuVvvV(boolean thread) {
        withThread = thread;
    }

    public static synchronized void vVvVvuuV(boolean stack) {
        withStack = stack;
    }

    public static void vuVvVuvvvuvuv(String tag, String message) {
        log(vVVVVvVvuVvvV.DEBUG, tag, message);
    }

    public static synchronized void log(vVVVVvVvuVvvV level, String tag, String message) {
        // Ordinals 0 and 1 are VERBOSE and DEBUG, so both are dropped while debugEnabled is false.
        // INFO, WARN and ERROR always pass.
        if (level.ordinal() <= vVVVVvVvuVvvV.DEBUG.ordinal() && !debugEnabled) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (withThread) {
            text.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        text.append(message);
        if (withStack) {
            // Frame 0 is log() and frame 1 is its caller, so frame 2 is the code that called the
            // debug shortcut. For a direct log() call it is one level further up.
            StackTraceElement[] trace = new Throwable().getStackTrace();
            if (trace.length > 2) {
                text.append(" (").append(trace[2]).append(')');
            }
        }
        // Example: prefix "app" and tag "Net" give "app-Net". An empty prefix leaves the tag
        // unchanged.
        String fullTag = tagPrefix.isEmpty() ? tag : tagPrefix + "-" + tag;
        if (!initialized) {
            // Messages are stored already formatted, so the thread name and stack frame come from
            // the original call, not from the replay.
            pending.add(new Object[]{level, fullTag, text.toString()});
            return;
        }
        dispatch(level, fullTag, text.toString());
    }

    private static void dispatch(vVVVVvVvuVvvV level, String tag, String message) {
        for (Printer printer : printers) {
            printer.print(level, tag, message);
        }
    }
}
