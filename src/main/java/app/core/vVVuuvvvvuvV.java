package app.core;

public final class vVVuuvvvvuvV {

    /**
     * Static helpers only; constructing this class always throws.
     */
    public vVVuuvvvvuvV() {
        throw new UnsupportedOperationException();
    }

    /**
     * Checks reference is not null
     */
    public static <T> T vuVvVuvvvuvuv(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returned unchanged so the check can be used inline.
        return reference;
    }

    /**
     * Checks that an expression is true
     */
    public static void vuVvVuvvvuvuv(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
