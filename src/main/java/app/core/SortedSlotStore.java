/*
 * Keeps up to 101 values in slots addressed by an int key from 0 to 100, plus a sorted array of
 * the keys in use. Callers walk entries in ascending key order by position, from 0 to size-1. The
 * three nested stores repeat the same scheme: one holds float arrays and two hold
 * ConstraintAttribute. put and remove keep values and keys in step.
 */
package app.core;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.Arrays;

public class SortedSlotStore {
    /**
     * 有序存储float数组的数据结构,可根据自然顺序排序
     */
    public static class FloatArrayStore {
        /**
         * Filler for unused key positions. It is larger than any valid key from 0 to 100, so
         * sorting the whole keys array keeps the used keys at the front.
         */
        public static final int EMPTY_KEY = 999;
        /**
         * Indexed by key, not by position; null marks an empty slot.
         */
        public float[][] values;
        /**
         * The first size entries are the used keys in ascending order; the rest hold EMPTY_KEY.
         */
        public int[] keys;
        public int size;

        public FloatArrayStore() {
            values = new float[101][];
            keys = new int[101];
            clear();
        }

        public void dump() {
            System.out.println("V: " + Arrays.toString(Arrays.copyOf(keys, size)));
            System.out.print("K: [");
            for (int i = 0; i < size; i++) {
                System.out.print((i == 0 ? "" : ", ") + Arrays.toString(getValue(i)));
            }
            System.out.println("]");
        }

        public int getSize() {
            return size;
        }

        public void clear() {
            Arrays.fill(keys, EMPTY_KEY);
            Arrays.fill(values, null);
            size = 0;
        }

        /**
         * Takes a position, not a key. It maps the position to a key through keys and then reads
         * that slot, so getValue(0) returns the value with the smallest key.
         */
        public float[] getValue(int key) {
            return values[keys[key]];
        }

        public int getKey(int key) {
            return keys[key];
        }

        /**
         * Removing an existing entry first keeps each key listed only once. Example: with keys [3,
         * 7, 999...] and size 2, put(5) writes 5 at index 2, and sorting the full array then gives
         * [3, 5, 7, 999...]. An n outside 0 to 100 throws ArrayIndexOutOfBoundsException.
         */
        public void put(int n, float[] val) {
            if (values[n] != null) {
                remove(n);
            }
            values[n] = val;
            keys[size++] = n;
            Arrays.sort(keys);
        }

        public void remove(int n) {
            values[n] = null;
            // Shifts later keys left over the removed one. With keys [2, 5, 7] and n = 5, j runs
            // one ahead from index 1, so keys[1] takes 7 and keys[2] takes the EMPTY_KEY filler,
            // leaving [2, 7].
            for (int i = 0, j = 0; i < size; i++, j++) {
                if (n == keys[i]) {
                    keys[i] = SortedSlotStore.FloatArrayStore.EMPTY_KEY;
                    j++;
                }
                if (i != j)
                    keys[i] = keys[j];
            }
            size--;
        }
    }

    /**
     * 有序存储ConstraintAttribute的数据结构,可根据自然顺序排序
     */
    public static class TypedStore {
        public static final int EMPTY_KEY = 999;
        public ConstraintAttribute[] values;
        public int[] keys;
        public int size;

        public TypedStore() {
            values = new ConstraintAttribute[101];
            keys = new int[101];
            clear();
        }

        public void dump() {
            System.out.println("V: " + Arrays.toString(Arrays.copyOf(keys, size)));
            System.out.print("K: [");
            for (int i = 0; i < size; i++) {
                System.out.print((i == 0 ? "" : ", ") + getValue(i));
            }
            System.out.println("]");
        }

        public int getSize() {
            return size;
        }

        public void clear() {
            Arrays.fill(keys, EMPTY_KEY);
            Arrays.fill(values, null);
            size = 0;
        }

        /**
         * Works as in FloatArrayStore: the argument is a position, resolved to a key through keys.
         */
        public ConstraintAttribute getValue(int key) {
            return values[keys[key]];
        }

        public int getKey(int key) {
            return keys[key];
        }

        public void put(int n, ConstraintAttribute val) {
            if (values[n] != null) {
                remove(n);
            }
            values[n] = val;
            keys[size++] = n;
            Arrays.sort(keys);
        }

        public void remove(int n) {
            values[n] = null;
            for (int i = 0, j = 0; i < size; i++, j++) {
                if (n == keys[i]) {
                    keys[i] = TypedStore.EMPTY_KEY;
                    j++;
                }
                if (i != j)
                    keys[i] = keys[j];
            }
            size--;
        }
    }

    /**
     * 有序存储ConstraintAttribute的数据结构,可根据自然顺序排序
     */
    public static class ObjectStore {
        public static final int EMPTY_KEY = 999;
        public ConstraintAttribute[] values;
        public int[] keys;
        public int size;

        public ObjectStore() {
            values = new ConstraintAttribute[101];
            keys = new int[101];
            clear();
        }

        public void dump() {
            System.out.println("V: " + Arrays.toString(Arrays.copyOf(keys, size)));
            System.out.print("K: [");
            for (int i = 0; i < size; i++) {
                System.out.print((i == 0 ? "" : ", ") + getValue(i));
            }
            System.out.println("]");
        }

        public int getSize() {
            return size;
        }

        public void clear() {
            Arrays.fill(keys, EMPTY_KEY);
            Arrays.fill(values, null);
            size = 0;
        }

        public ConstraintAttribute getValue(int key) {
            return values[keys[key]];
        }

        public int getKey(int key) {
            return keys[key];
        }

        /**
         * As in the other stores, put ends by sorting all 101 keys, so each insert costs a full
         * sort rather than a single placement.
         */
        public void put(int n, ConstraintAttribute val) {
            if (values[n] != null) {
                remove(n);
            }
            values[n] = val;
            keys[size++] = n;
            Arrays.sort(keys);
        }

        public void remove(int n) {
            values[n] = null;
            for (int i = 0, j = 0; i < size; i++, j++) {
                if (n == keys[i]) {
                    keys[i] = ObjectStore.EMPTY_KEY;
                    j++;
                }
                if (i != j)
                    keys[i] = keys[j];
            }
            size--;
        }
    }
}
