/*
 * Closeable source whose bytes are read at an absolute position into caller buffers.
 */
package app.core;

import java.io.IOException;

public interface vvvvvuVvuvu {
    void close() throws IOException;

    long vVVVVvVvuVvvV() throws IOException;

    int vuVvVuvvvuvuv(long pos, byte[] buf, int offset, int len);
}
