/*
 * Shared buffer length constants, each a power of two, from smallest to largest.
 */
package app.core;

public final class BufferSizes {
    public static final int SMALL_BUFFER_SIZE = 512;
    public static final int LARGE_BUFFER_SIZE = 4096;
    public static final int HUGE_BUFFER_SIZE = 8192;
}
