/*
 * Adapts int[] to the generic array-pool interface by creating arrays of a requested length,
 * reporting their length, naming the pool with TAG and giving a 4-byte element size, which is the
 * size of a Java int.
 */
package app.core;

public final class IntegerArrayPool implements ArrayTypeAdapter<int[]> {
    public static final String TAG = "IntegerArrayPool";

    @Override
    public int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public String getPoolName() {
        return TAG;
    }

    // Size of one int element in bytes.
    @Override
    public int getElementSize() {
        return 4;
    }
}
