package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a dex or vdex file held in memory: little-endian ints, one-byte characters, and a read
 * position that can be moved.
 */
public class DexInput {
    private final ByteBuffer buffer;

    public DexInput(byte[] data) {
        buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    public int position() {
        return buffer.position();
    }

    public void seek(int position) {
        buffer.position(position);
    }

    public int readInt() {
        return buffer.getInt();
    }

    public void readFully(byte[] dest) {
        buffer.get(dest);
    }

    /**
     * Fills the array with one character per byte, as the magic and version fields are stored.
     */
    public void readChars(char[] dest) {
        for (int i = 0; i < dest.length; i++) {
            dest[i] = (char) (buffer.get() & 0xff);
        }
    }

    /**
     * The number in a version field such as "019\0".
     */
    public static int parseVersion(String version) {
        return Integer.parseInt(version.trim());
    }
}
