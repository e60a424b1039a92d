/*
 * Builds byte arrays, either by calling an init function for each index in turn or by returning
 * the given elements as the array.
 */
package app.core;

public final class ByteArrayKt {
    @SinceVersion(version = "1.3")
    @UnstableApiMarker
    @CheckResultAnnotation
    public static final byte[] createArray(int size, UnaryFunction<? super Integer, UnsignedByte> init) {
        byte[] bytes = new byte[size];
        int i = 0;
        // Indexes run from 0 to size minus 1 in order; a size of 0 never calls init, and a
        // negative size fails when the array is created.
        while (i < size) {
            int index = i;
            i += 1;
            bytes[index] = init.invoke(Integer.valueOf(index)).byteValue();
        }
        return UnsignedByteArray.create(bytes);
    }

    @SinceVersion(version = "1.3")
    @UnstableApiMarker
    @CheckResultAnnotation
    public static final byte[] arrayOf(byte... elements) {
        // Varargs arrive as an array already, so that array itself is returned.
        return elements;
    }
}
