/*
 * Iterates an array from index zero upward. The public index field holds the next position to
 * return.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the elements of an array, in index order.
 */
public final class VVvuuuVvvuVvv<T> implements Iterator<T> {
    public final T[] array;
    public int index;

    public VVvuuuVvvuVvv(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so a failed next() leaves index unchanged. It then rethrows as
            // NoSuchElementException, as the Iterator contract requires.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
