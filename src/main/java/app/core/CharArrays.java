package app.core;

import java.nio.CharBuffer;

/**
 * Conversions between char sequences and char arrays.
 */
public final class CharArrays {
    private CharArrays() {
    }

    /**
     * Copies the chars of the sequence into a new array.
     */
    public static char[] toCharArray(CharSequence sequence) {
        char[] chars = new char[sequence.length()];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = sequence.charAt(i);
        }
        return chars;
    }

    /**
     * A read-only char sequence over the array, without copying it.
     */
    public static CharSequence wrap(char[] chars) {
        return CharBuffer.wrap(chars).asReadOnlyBuffer();
    }
}
