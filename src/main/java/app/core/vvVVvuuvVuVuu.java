package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Printers of the app's logger that keep messages in memory.
 */
public final class vvVVvuuvVuVuu {

    /**
     * Keeps the last MAX_LINES messages at or above a level, for reports such as feedback.
     */
    public static class vVVVVvVvuVvvV implements vVuVuuVVVvuv.Printer {
        public static final int MAX_LINES = 200;
        public static final List<String> lines = new ArrayList<>();
        public final vVuVuuVVVvuv.vVVVVvVvuVvvV minLevel;

        public vVVVVvVvuVvvV(vVuVuuVVVvuv.vVVVVvVvuVvvV minLevel) {
            this.minLevel = minLevel;
        }

        @Override
        public void print(vVuVuuVVVvuv.vVVVVvVvuVvvV level, String tag, String message) {
            if (level.ordinal() < minLevel.ordinal()) {
                return;
            }
            synchronized (lines) {
                lines.add(tag + ": " + message);
                if (lines.size() > MAX_LINES) {
                    lines.remove(0);
                }
            }
        }
    }
}
