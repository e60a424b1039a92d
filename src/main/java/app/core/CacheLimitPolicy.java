package app.core;

import java.io.File;

/**
 * Decides whether the cache may keep a file, given the file, the cache's total size and its
 * number of files.
 */
public abstract class CacheLimitPolicy {
    public abstract boolean accept(File file, long totalSize, int totalCount);
}
