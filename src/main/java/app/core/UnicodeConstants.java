/*
 * Holds char and int constants for UTF-16 work: the bounds of the high surrogate range 0xD800 to
 * 0xDBFF and the low surrogate range 0xDC00 to 0xDFFF, the largest char 0xFFFF, the NUL char, and
 * radixes 2 and 16, plus a shared instance.
 */
package app.core;

import kotlin.SinceKotlin;

public final class UnicodeConstants {
    public static final UnicodeConstants instance = new UnicodeConstants();
    public static final char LOW_SURROGATE_END = 57343;
    public static final int RADIX_BASE = 2;
    public static final char LOW_SURROGATE_MAX = 57343;
    public static final char HIGH_SURROGATE_MIN = 55296;
    public static final char MAX_CHAR = 65535;
    public static final char NUL_CHAR = 0;
    public static final int HEX_RADIX = 16;
    public static final char HIGH_SURROGATE_MAX = 56319;
    public static final char HIGH_SURROGATE_START = 55296;
    public static final char LOW_SURROGATE_MIN = 56320;

    @SinceKotlin(version = "1.3")
    public static void prepare() {
    }

    @SinceKotlin(version = "1.3")
    public static void flush() {
    }

    @SinceKotlin(version = "1.3")
    public static void reset() {
    }

    @SinceKotlin(version = "1.3")
    public static void release() {
    }
}
