package app.core;

/**
 * Object helpers.
 */
public final class vVVVVuvVuuu {
    private vVVVVuvVuuu() {
    }

    /**
     * True when both are null or first equals second.
     */
    public static boolean vVVVVvVvuVvvV(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        return first.equals(second);
    }
}
