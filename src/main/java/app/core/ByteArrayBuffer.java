/*
 * Collects bytes into an array fixed at maxCount and copies them out through the Kotlin spread
 * builder's toArray. append writes at the builder's position and then advances it.
 */
package app.core;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;

import androidx.annotation.NonNull;

public final class ByteArrayBuffer extends PrimitiveSpreadBuilder<byte[]> {

    public final byte[] data;

    public ByteArrayBuffer(int maxCount) {
        super(maxCount);
        data = new byte[maxCount];
    }

    @Override
    public int getSize(@NonNull byte[] array) {
        return array.length;
    }

    @NonNull
    public final byte[] toByteArray() {
        return toArray(data, new byte[size()]);
    }

    /**
     * The position is advanced before the write, so appending past maxCount throws
     * ArrayIndexOutOfBoundsException with the position already moved.
     */
    public final void append(byte b) {
        byte[] data = this.data;
        int index = getPosition();
        setPosition(index + 1);
        data[index] = b;
    }
}
