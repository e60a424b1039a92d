package app.core;

/**
 * An unsigned byte, held in the bits of a plain byte.
 */
public final class UnsignedByte {
    public final byte data;

    public UnsignedByte(byte data) {
        this.data = data;
    }

    public final byte byteValue() {
        return data;
    }
}
