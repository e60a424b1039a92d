/*
 * Computes a CRC32 over a zip file's central directory. It scans backward from the end of the file
 * for the end-of-central-directory record and reads the directory's size and offset from that
 * record. It then checksums exactly that many bytes starting at that offset. crcOfFile wraps the
 * steps and rethrows any IOException unchecked.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipFileUtils {

    public static long crcOfFile(File zipFile) {
        long crc ;
        try (RandomAccessFile raf = new RandomAccessFile(zipFile, "r")) {
            crc = crcOfCentralDirectory(raf, findEndOfCentralDirectory(raf));
        } catch (IOException ze) {
            throw sneakyThrow(ze);
        }
        return crc;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile raf) throws IOException {
        // The record is at least 22 bytes, so the scan starts 22 bytes before the end; shorter
        // files are rejected.
        long position = raf.length() - EOCD_MIN_SIZE;
        if (position < 0L) {
            throw new ZipException(FileNameFormat.create("File too short to be a zip file: ").append(raf.length()).toString());
        }
        // Limits the backward scan to 0x10000 bytes, enough to pass a trailing zip comment of up
        // to 65535 bytes.
        long lowerBound = Math.max(0, position - 0x10000);
        // readInt reads big-endian, but zip stores fields little-endian, so the signature is
        // compared byte-reversed.
        int reverseTag = Integer.reverseBytes(EOCD_SIGNATURE);
        do {
            raf.seek(position);
            if (raf.readInt() == reverseTag) {
                // Skips the four 2-byte disk and entry-count fields to reach the directory size at
                // offset 12 of the record.
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                raf.skipBytes(2);
                EndOfCentralDirectory eocd = new EndOfCentralDirectory();
                // Masks to keep the unsigned 32-bit value from turning negative in the long.
                eocd.centralDirSize = 0xFFFFFFFFL & Integer.reverseBytes(raf.readInt());
                eocd.centralDirOffset = 0xFFFFFFFFL & Integer.reverseBytes(raf.readInt());
                return eocd;
            }
            --position;
        } while(position >= lowerBound);

        throw new ZipException("End Of Central Directory signature not found");
    }

    public static class EndOfCentralDirectory {
        public long centralDirSize;
        public long centralDirOffset;
    }

    public static long crcOfCentralDirectory(RandomAccessFile raf, EndOfCentralDirectory eocd)
            throws IOException {
        CRC32 crc = new CRC32();
        long exactSize = eocd.centralDirSize;
        raf.seek(eocd.centralDirOffset);
        int read;
        byte[] buffer = new byte[BUFFER_SIZE];
        // Reads at most BUFFER_SIZE bytes at a time and stops once exactly centralDirSize bytes
        // are summed or the file ends. A size of 40000 reads 16384, 16384 and then 7232 bytes.
        for (int bytesLeft = (int) Math.min(BUFFER_SIZE, exactSize); ((read = raf.read(
                buffer, 0, bytesLeft)) != -1); bytesLeft = (int) Math.min(BUFFER_SIZE, exactSize)) {
            crc.update(buffer, 0, read);
            exactSize -= read;
            if (exactSize == 0)
                break;
        }
        return crc.getValue();
    }


    public static final int EOCD_SIGNATURE = 0x06054b50;
    public static final int EOCD_MIN_SIZE = 22;
    public static final int BUFFER_SIZE = 16 * 1024;
}
