package app.core;

import android.os.SystemClock;

/**
 * Drops the second of two taps that come within half a second (the bottom-bar buttons).
 */
public final class ClickDebouncer {
    public static final ClickDebouncer INSTANCE = new ClickDebouncer();
    private static final long INTERVAL = 500L;
    private long lastClickTime;

    private ClickDebouncer() {
    }

    /** True when the last accepted tap was less than half a second ago; otherwise records this one. */
    public synchronized boolean isRapidClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
