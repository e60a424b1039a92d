/*
 * Collects written characters into a line buffer and empties that buffer at every newline, flush
 * or close, so at most one unterminated line is held at a time. The tag given to the constructor
 * is stored but not read by this code.
 */
package app.core;

import java.io.Writer;

@Deprecated
@VuuvvuVVVVv(VuuvvuVVVVv.vuVvVuvvvuvuv.LIBRARY_GROUP_PREFIX)
public class vvVVuuVvuvu extends Writer {
    public StringBuilder vuuVuuVuu = new StringBuilder(128);
    public final String VuVuvuuuVuv;

    public vvVVuuVvuvu(String tag) {
        VuVuvuuuVuv = tag;
    }

    // Drops the buffered line.
    private void vuVvVuvvvuvuv() {
        if (this.vuuVuuVuu.length() > 0) {
            this.vuuVuuVuu.toString();
            StringBuilder buffer = this.vuuVuuVuu;
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        vuVvVuvvvuvuv();
    }

    @Override
    public void flush() {
        vuVvVuvvvuvuv();
    }

    @Override
    public void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            // The newline itself is never appended, and consecutive newlines just clear a buffer
            // that is already empty.
            if (c == '\n') {
                vuVvVuvvvuvuv();
            } else {
                vuuVuuVuu.append(c);
            }
        }
    }
}
