/*
 * Collects chars into a fixed buffer through the builder's position counter, then copies them out
 * as a char array of the collected length.
 */
package app.core;

import kotlin.jvm.internal.PrimitiveSpreadBuilder;

import org.jetbrains.annotations.NotNull;

public final class CharArrayQueue extends PrimitiveSpreadBuilder<char[]> {
    public final char[] buffer;

    public CharArrayQueue(int size) {
        super(size);
        buffer = new char[size];
    }

    @Override
    public int getSize(@NotNull char[] array) {
        return array.length;
    }

    @NotNull
    public final char[] toCharArray() {
        return toArray(buffer, new char[size()]);
    }

    /**
     * The buffer never grows, so at most size chars fit.
     */
    public final void append(char c) {
        int position = getPosition();
        setPosition(position + 1);
        buffer[position] = c;
    }

}
