/*
 * Buffers log lines in a memory-mapped cache file under cacheDir and appends them to a matching
 * ".pslog" file under pslogDir. init must first enable the logger, which needs both directories
 * non-empty and a positive size; until then open, write and close return at once. open picks the
 * cache file and first flushes anything left from an earlier mapping or run. Each write puts a
 * date-prefixed line into a MAX_SIZE mapping held in mappedBuffer between calls; on overflow the
 * cache is appended to the log, deleted and mapped again. Negative result codes go to the error
 * listener.
 */
package app.core;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class vuvuVvVvuvVV implements VuVVvvuVuuVvu {

    public static vuvuVvVvuvVV INSTANCE;
    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm",
            Locale.ENGLISH);
    public static final String LOG_SUFFIX = ".pslog";
    public static final String CACHE_SUFFIX = ".cache";
    /**
     * Length in bytes (10 * 1024 = 10240) of every cache mapping; mapping grows the cache file to
     * this size, and a single line longer than this can never be written.
     */
    public static final long MAX_SIZE = 10 * 1024;
    public static final String SEPARATOR = "  ";

    /**
     * Current mapping of the cache file; it is kept between writes so each put continues at the
     * buffer's position, and unmapBuffer resets it to null.
     */
    public MappedByteBuffer mappedBuffer;
    public FileChannel fileChannel;
    public RandomAccessFile randomAccessFile;
    public File cacheFile;
    /**
     * Set by open once a cache file exists; close does not reset it, so a later write maps the
     * file again.
     */
    public boolean opened;
    public String cacheDir;
    public String pslogDir;
    public vVuvvuvuVVv errorListener;
    public boolean enabled;

    public static vuvuVvVvuvVV getInstance() {
        if (INSTANCE == null) {
            synchronized (vuvuVvVvuvVV.class) {
                if (INSTANCE == null) {
                    INSTANCE = new vuvuVvVvuvVV();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void init(String cacheDir, String pslogDir, int maxFileSize, String productId, String userId) {
        // Only the first call that enables the logger takes effect; a call with an empty directory
        // or a non-positive size leaves it disabled and can be repeated.
        if (enabled) {
            return;
        }
        try {
            // maxFileSize is only checked for being positive; mappings always use MAX_SIZE.
            enabled = !TextUtils.isEmpty(cacheDir) && !TextUtils.isEmpty(pslogDir) && maxFileSize > 0;
            if (enabled) {
                this.cacheDir = cacheDir;
                this.pslogDir = pslogDir;
            }
            reportError("clogan_init", -1011);
        } catch (UnsatisfiedLinkError linkError) {
            linkError.printStackTrace();
            reportError("clogan_init", -1011);
        }
    }

    @Override
    public void setErrorListener(vVuvvuvuVVv errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void setDebug(boolean debug) {

    }

    @Override
    public void open(String fileName) {
        if (!enabled) {
            return;
        }
        try {
            // Flushes and forgets the previously opened cache file, so switching names doesn't
            // leave its lines behind in the cache directory.
            release();
            this.cacheFile = getCacheFile(fileName, CACHE_SUFFIX);
            // Content left in this cache file from an earlier run is appended to its log and the
            // cache file is deleted; writeToBuffer recreates it on the first write.
            recover(this.cacheFile);
            opened = this.cacheFile != null;
            reportError("clogan_open", -2010);
        } catch (Exception e) {
            e.printStackTrace();
            reportError("clogan_open", -2020);
        }
    }

    private void release() {
        unmapBuffer();
        recover(cacheFile);
        cacheFile = null;
    }

    @Override
    public void close() {
        if (!opened || !enabled) {
            return;
        }
        // Moves buffered lines into the log file now; the cacheFile field is kept, so later writes
        // go to the same name.
        unmapBuffer();
        recover(cacheFile);
    }

    private void unmapBuffer() {
        if (mappedBuffer != null) {
            // clear only resets position and limit, so the bytes already in the mapping stay in
            // the file for recover to copy.
            mappedBuffer.clear();
            unmap(mappedBuffer);
            mappedBuffer = null;
            // The channel and file are closed only when a mapping was held, because mapFile opens
            // them together with it.
            closeChannel(fileChannel);
            closeFile(randomAccessFile);
        }
    }

    /**
     * Appends the content of the cache file to the matching log file, then clears and deletes the cache file.
     */
    private void recover(File cachedFile) {
        if (cachedFile != null && cachedFile.exists()) {
            RandomAccessFile raf = null;
            RandomAccessFile originRaf = null;
            FileChannel inChannel = null;
            FileChannel originChannel = null;
            try {
                File pslogDir = new File(this.pslogDir);
                if (!pslogDir.exists()) {
                    pslogDir.mkdir();
                }
                // The log name is the cache name with every ".cache" replaced by ".pslog", for
                // example "main.cache" becomes "main.pslog" in pslogDir.
                File pslogFile = new File(pslogDir,
                        cachedFile.getName().replace(CACHE_SUFFIX, LOG_SUFFIX));
                if (!pslogFile.exists()) {
                    pslogFile.createNewFile();
                }
                raf = new RandomAccessFile(pslogFile, "rw");
                inChannel = raf.getChannel();
                originRaf = new RandomAccessFile(cachedFile, "rw");
                originChannel = originRaf.getChannel();
                // mapFile's mapping grows the cache file to MAX_SIZE; the zero bytes after the
                // written lines are not copied.
                long mSize = originChannel.size();
                MappedByteBuffer written = originChannel.map(FileChannel.MapMode.READ_ONLY, 0, mSize);
                while (mSize > 0 && written.get((int) mSize - 1) == 0) mSize--;
                unmap(written);
                // Returning here still runs the finally block, so an all-zero cache file is
                // deleted as well.
                if (mSize <= 0) {
                    return;
                }
                //Open the contents from the end of the file
                MappedByteBuffer mbb = inChannel.map(FileChannel.MapMode.READ_WRITE, inChannel.size(), mSize);
                // The log was mapped at its current size for mSize bytes, which extends it by
                // exactly mSize; put copies the cache bytes into that new tail.
                MappedByteBuffer logMbb = originChannel.map(FileChannel.MapMode.READ_WRITE, 0, mSize);
                mbb.put(logMbb);
                unmap(mbb);
                unmap(logMbb);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeChannel(inChannel);
                closeChannel(originChannel);
                closeFile(raf);
                closeFile(originRaf);
                // The finally block runs after a failed copy too, so the cache file is deleted
                // even when its content was not appended.
                truncate(cacheFile);
                cachedFile.delete();
            }
        }
    }

    private void truncate(File logFile) {
        if (logFile == null) {
            return;
        }
        FileWriter fileOutputStream = null;
        try {
            fileOutputStream = new FileWriter(logFile);
            fileOutputStream.write("");
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    private void closeChannel(FileChannel fileChannel) {
        if (fileChannel == null) {
            return;
        }
        try {
            fileChannel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeFile(RandomAccessFile closed) {
        if (closed == null) {
            return;
        }
        try {
            closed.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Releases the mapping through the non-public FileChannelImpl.unmap.
    private void unmap(MappedByteBuffer buffer) {
        if (buffer == null) {
            return;
        }
        try {
            // The class lookup, access change and call can each fail at run time; any Throwable is
            // printed and ignored.
            Class<?> cl = Class.forName("sun.nio.ch.FileChannelImpl");
            Method unmap = cl.getDeclaredMethod("unmap", MappedByteBuffer.class);
            unmap.setAccessible(true);
            unmap.invoke(null, buffer);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void write(int flag, String log, long logCalendar, String threadName,
                      long pid, boolean force) {
        if (!opened || !enabled) {
            return;
        }
        // The date prefix, the log text and "\n" are passed to vvVVuvVvuVv.vuVvVuvvvuvuv, and its
        // result is what gets stored.
        int result = writeToBuffer(vvVVuvVvuVv.vuVvVuvvvuvuv(new StringBuilder()
                .append(DATE_FORMAT.format(new Date(logCalendar))).append(SEPARATOR), log, "\n"));
        // -4010 is writeToBuffer's code for a completed put, so it reaches the listener only when
        // vuvvvVVVvv.debug is set; -4011 is always reported.
        if (result != -4010 || vuvvvVVVvv.debug) {
            reportError("clogan_write", result);
        }
    }

    /**
     * Writes the log into the mapped cache file. When the mapped buffer overflows, the cache is moved to the
     * log file and the write is tried once more.
     */
    private int writeToBuffer(String log) {
        // If recover has deleted the file, it is recreated under its full existing name, hence the
        // empty suffix.
        File newFile = cacheFile.exists() ? cacheFile : getCacheFile(cacheFile.getName(), "");
        if (newFile == null) {
            return -4011;
        }
        // mapFile returns the held mapping if there is one, so only the first write after open,
        // close or an overflow opens a new mapping.
        mappedBuffer = mapFile(newFile);
        if (mappedBuffer == null) {
            return -4011;
        }
        try {
            // getBytes uses the platform default charset, and the byte length decides overflow:
            // with 10000 bytes used, a 300-byte line throws BufferOverflowException and none of it
            // is written.
            mappedBuffer.put(log.getBytes());
        } catch (BufferOverflowException e) {
            unmapBuffer();
            // The full mapping is appended to the log and the file deleted; mapFile then reopens
            // it with "rw", which creates an empty file, and maps a fresh region from position 0.
            recover(newFile);
            mappedBuffer = mapFile(newFile);
            try {
                mappedBuffer.put(log.getBytes());
            } catch (Exception ex) {
                // Reached when the line alone exceeds MAX_SIZE, or when mapFile returned null and
                // put threw.
                return -4011;
            }
        }
        return -4010;
    }

    private File getCacheFile(String name, String suffix) {
        // Returns null for an empty name or when the directory or file cannot be created; an
        // existing file is returned unchanged.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File destDir = new File(cacheDir);
        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                return null;
            }
        }
        File file = new File(destDir, vvVVuvVvuVv.concat(name, suffix));
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

    private void reportError(String api, int error) {
        // Non-negative codes, and any code raised before setErrorListener is called, are dropped.
        if (error < 0 && errorListener != null) {
            errorListener.onError(api, error);
        }
    }

    private MappedByteBuffer mapFile(File file) {
        if (mappedBuffer != null) {
            return mappedBuffer;
        }
        MappedByteBuffer byteBuffer = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            fileChannel = randomAccessFile.getChannel();
            // A READ_WRITE mapping past the end of the file extends it to MAX_SIZE bytes; on
            // IOException null is returned and whatever was opened stays in the fields.
            byteBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, MAX_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteBuffer;
    }

    public static boolean isSupported() {
        return true;
    }
}
