package app.core;

/**
 * Unsigned int values: an unsigned int is held in a plain int with the same bits.
 */
public final class VvvVVvuVuuvVV {
    private VvvVVvuVuuvVV() {
    }

    /**
     * Wraps the bits of data as an unsigned int; the bits are kept as they are.
     */
    public static int vVvVvuuV(int data) {
        return data;
    }
}
