package app.core;

/**
 * Unsigned long values: an unsigned long is held in a plain long with the same bits.
 */
public final class VvvuuVvVVuvv {
    private VvvuuVvVVuvv() {
    }

    /**
     * Wraps the bits of data as an unsigned long; the bits are kept as they are.
     */
    public static long vVvVvuuV(long data) {
        return data;
    }
}
