package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A class that handles inter-thread and inter-process locking so that different processes (or threads) cooperate to
 * prevent concurrent access.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class InterProcessLock {

    public static final Map<String, Lock> locksByPath = new HashMap<>();
    public final File lockFile;
    public final Lock threadLock;
    public final boolean requiresFileLock;

    public FileChannel channel;

    /**
     * @param name     the name of the lock to be acquired
     * @param lockDir  the directory in which a lock file can be safely created
     * @param processLock {@code true} if inter-process locking is required
     */
    public InterProcessLock(@NonNull String name, @NonNull File lockDir, boolean processLock) {
        lockFile = new File(lockDir, FileNameFormat.concat(name, ".lck"));
        threadLock = lockForPath(lockFile.getAbsolutePath());
        requiresFileLock = processLock;
    }

    /**
     * Attempts to grab the lock, blocking if it is not available.
     */
    public void lock() {
        // File locks belong to the whole process, so threads of one process must first queue on
        // the in-memory lock.
        threadLock.lock();
        if (requiresFileLock) {
            try {
                channel = new FileOutputStream(lockFile).getChannel();
                // Blocks until no other process holds the file lock.
                channel.lock();
            } catch (IOException e) {
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException ignored) {
                        // nothing to do.
                    }
                    channel = null;
                }
                threadLock.unlock();
                throw new IllegalStateException("Unable to grab copy lock.", e);
            }
        }
    }

    /**
     * Releases the lock.
     */
    public void unlock() {
        if (channel != null) {
            try {
                // Closing the channel also releases its file lock.
                channel.close();
            } catch (IOException e) {
                // nothing to do.
            }
        }
        threadLock.unlock();
    }

    /**
     * Keyed by absolute path, so every instance for the same file shares one thread lock.
     */
    public static Lock lockForPath(String lockPath) {
        synchronized (locksByPath) {
            Lock lock = locksByPath.get(lockPath);
            if (lock == null) {
                lock = new ReentrantLock();
                locksByPath.put(lockPath, lock);
            }
            return lock;
        }
    }
}
