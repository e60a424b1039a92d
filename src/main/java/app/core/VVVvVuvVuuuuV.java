package app.core;

/**
 * Operations on durations held as a double.
 */
public final class VVVvVuvVuuuuV {
    private VVVvVuvVuuuuV() {
    }

    public static boolean isInfinite(double duration) {
        return Double.isInfinite(duration);
    }

    public static double negate(double duration) {
        return -duration;
    }
}
