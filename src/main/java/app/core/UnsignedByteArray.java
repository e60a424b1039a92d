package app.core;

/**
 * Unsigned byte arrays: an unsigned byte array is held in a plain byte array with the same bits.
 */
public final class UnsignedByteArray {
    private UnsignedByteArray() {
    }

    /**
     * Wraps storage as an unsigned byte array; the array itself is kept, not copied.
     */
    public static byte[] create(byte[] storage) {
        return storage;
    }
}
