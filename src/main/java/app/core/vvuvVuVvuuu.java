package app.core;

import kotlin.text.CharsKt;

/**
 * Base of the char helpers of {@link CharUtils}: the radix check.
 */
public class vvuvVuVvuuu {
    /**
     * Returns radix when it lies in 2..36, else throws IllegalArgumentException.
     */
    public static final int vuVvVuvvvuvuv(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
