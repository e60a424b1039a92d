/*
 * Cache limit policy that bounds only how many files may be cached, with a positive maximum fixed
 * at construction.
 */
package app.core;

import java.io.File;

/**
 * Limits the number of files cached.
 */
public class FileCountLimiter extends CacheLimitPolicy {
    public final int maxCount;

    public FileCountLimiter(int maxCount) {
        if (maxCount <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = maxCount;
    }

    @Override
    public boolean accept(File file, long fileSize, int numFiles) {
        // The bound is inclusive and file and fileSize are ignored. With maxCount 3, numFiles 3
        // passes and 4 fails.
        return numFiles <= maxCount;
    }
}
