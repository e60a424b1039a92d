/*
 * Wraps a file channel and copies bytes between it and an in-memory okio Buffer at a given file
 * position. Both methods repeat the channel transfer, moving the position forward and lowering the
 * remaining count until it reaches zero. Any exception, including I/O errors, is rethrown
 * unchanged without being declared.
 */
package app.core;

import okio.Buffer;

import java.nio.channels.FileChannel;

public final class vuuuuVvvVVuu {
    public final FileChannel vuVvVuvvvuvuv;

    public vuuuuVvvVVuu(FileChannel fileChannel) {
        this.vuVvVuvvvuvuv = fileChannel;
    }

    /**
     * Writes byteCount bytes from source into the file starting at position, and consumes them
     * from the buffer.
     */
    public void vVVVVvVvuVvvV(long position, Buffer source, long byteCount) {
        try {
            // byteCount must be non-negative and no larger than source.size(). Otherwise
            // IndexOutOfBoundsException is thrown.
            if (byteCount >= 0 && byteCount <= source.size()) {
                // One transfer call may move fewer bytes than asked, so the loop adds each result
                // to the position and takes it off the remaining count.
                while (byteCount > 0) {
                    long transferFrom = this.vuVvVuvvvuvuv.transferFrom(source, position, byteCount);
                    position += transferFrom;
                    byteCount -= transferFrom;
                }
                return;
            }
            throw new IndexOutOfBoundsException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads byteCount bytes from the file starting at position and appends them to sink. Only
     * negative counts are rejected, because the sink grows as needed.
     */
    public void vuVvVuvvvuvuv(long position, Buffer sink, long byteCount) {
        try {
            if (byteCount >= 0) {
                while (byteCount > 0) {
                    long transferTo = this.vuVvVuvvvuvuv.transferTo(position, byteCount, sink);
                    position += transferTo;
                    byteCount -= transferTo;
                }
                return;
            }
            throw new IndexOutOfBoundsException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions leave through callers that do not declare
        // them.
        throw (T) thrown;
    }
}
