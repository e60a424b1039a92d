/*
 * Walks a short array from index 0, where hasNext is true while index is below the length.
 * nextShort advances index before reading. Past the end, the array access throws, index is stepped
 * back, and a NoSuchElementException is raised instead, so index never stays beyond the length.
 */
package app.core;

import kotlin.collections.ShortIterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;

public final class ShortArrayIterator extends ShortIterator {
    public final short[] array;
    public int index;

    public ShortArrayIterator(@NonNull short[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public short nextShort() {
        try {
            short[] shortArray = this.array;
            int i = this.index;
            this.index = i + 1;
            return shortArray[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so a failed call leaves the position unchanged.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
