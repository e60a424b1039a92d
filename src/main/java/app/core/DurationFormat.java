package app.core;

import java.util.Locale;

/**
 * Text of a duration held as a double count of nanoseconds, in the largest unit that keeps the
 * value at 1 or more: "0s", "1.5ms", "2m", "3.25d".
 */
public final class DurationFormat {
    private static final String[] UNITS = {"ns", "us", "ms", "s", "m", "h", "d"};
    private static final double[] SIZES = {1, 1e3, 1e6, 1e9, 60e9, 3600e9, 86400e9};

    private DurationFormat() {
    }

    public static String format(double nanos) {
        if (Double.isInfinite(nanos)) {
            return nanos > 0 ? "Infinity" : "-Infinity";
        }
        if (nanos == 0) {
            return "0s";
        }
        double abs = Math.abs(nanos);
        int unit = SIZES.length - 1;
        while (unit > 0 && abs < SIZES[unit]) {
            unit--;
        }
        String number = String.format(Locale.ROOT, "%.3f", nanos / SIZES[unit]);
        number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        return number + UNITS[unit];
    }
}
