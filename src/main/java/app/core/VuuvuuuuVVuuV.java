/*
 * Input stream wrapper that, after mark(readlimit), lets at most readlimit bytes be read or
 * skipped until reset lifts the limit. remaining holds the bytes left, and Integer.MIN_VALUE means
 * no limit. Each read and skip checks its request against remaining and then subtracts what the
 * wrapped stream delivered.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class VuuvuuuuVVuuV extends FilterInputStream {
    public static final int LIMIT_REACHED = -1;
    public static final int NO_LIMIT = Integer.MIN_VALUE;
    public int remaining = Integer.MIN_VALUE;

    public VuuvuuuuVVuuV(@NonNull InputStream in) {
        super(in);
    }

    private void consume(long amount) {
        int i = this.remaining;
        // A -1 result means end of stream, so nothing is consumed.
        if (i != Integer.MIN_VALUE && amount != -1) {
            this.remaining = (int) (i - amount);
        }
    }

    private long clampToRemaining(long desired) {
        int i = this.remaining;
        // Zero bytes left gives -1, which read turns into end of stream and skip into 0 bytes
        // skipped. For example, after mark(10) and 4 single-byte reads, read(b, 0, 100) asks the
        // wrapped stream for only 6 bytes.
        if (i == 0) {
            return -1;
        }
        return (i == Integer.MIN_VALUE || desired <= ((long) i)) ? desired : i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        int available;
        int i = this.remaining;
        if (i == Integer.MIN_VALUE) {
            available = super.available();
        } else {
            // Never reports more bytes than the limit allows.
            available = Math.min(i, super.available());
        }
        return available;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        this.remaining = readlimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        if (clampToRemaining(1L) == -1) {
            return -1;
        }
        int result = super.read();
        consume(1L);
        return result;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        super.reset();
        // Reset clears the limit entirely, so later reads are not counted until the next mark.
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long n) throws IOException {
        long clamped = clampToRemaining(n);
        if (clamped == -1) {
            return 0L;
        }
        long skipped = super.skip(clamped);
        consume(skipped);
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(@NonNull byte[] b, int off, int len) throws IOException {
        int clampedLen = (int) clampToRemaining(len);
        if (clampedLen == -1) {
            return -1;
        }
        int result = super.read(b, off, clampedLen);
        consume(result);
        return result;
    }
}
