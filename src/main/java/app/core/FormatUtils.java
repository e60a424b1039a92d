package app.core;

import java.util.Locale;

/**
 * Readable texts of device figures for the feedback mail.
 */
public class FormatUtils {

    /**
     * A frequency given in kHz, as GHz with two decimals, for example 2841600 gives "2.84 GHz".
     */
    public static String formatFrequency(long kHz) {
        return String.format(Locale.ENGLISH, "%.2f GHz", kHz / 1000000f);
    }

    /**
     * A byte count in B, KB, MB, GB or TB (steps of 1024); one decimal, or none when whole is set.
     */
    public static String formatSize(long bytes, boolean whole) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, whole ? "%.0f %s" : "%.1f %s", size, units[unit]);
    }
}
