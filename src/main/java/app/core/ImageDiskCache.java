/*
 * Configures Glide's disk LRU cache so that it lives in the app's cache directory, under a sub
 * folder when a name is given. The constructors fall through to one that hands a NamedFactory and
 * a byte limit to DiskLruCacheFactory, and that factory asks for the directory only when it builds
 * the cache.
 */
package app.core;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import android.content.Context;

import java.io.File;

public final class ImageDiskCache extends DiskLruCacheFactory {
    // Places the cache inside the app's cache dir, in a sub folder when a name is given
    public static class NamedFactory implements DiskLruCacheFactory.CacheDirectoryGetter {
        private final String diskCacheName;
        private final Context context;

        public NamedFactory(Context context, String diskCacheName) {
            this.context = context;
            this.diskCacheName = diskCacheName;
        }

        @Override
        public File getCacheDirectory() {
            File cacheDirectory = context.getCacheDir();
            if (cacheDirectory == null) {
                // With no cache dir there is no place for the cache, so null is passed back to
                // Glide.
                return null;
            }
            if (diskCacheName != null) {
                // For example, the name "thumbs" gives the folder thumbs inside the app cache dir.
                return new File(cacheDirectory, diskCacheName);
            }
            return cacheDirectory;
        }
    }
    public ImageDiskCache(Context context) {
        // 262144000 bytes is 250 × 1024 × 1024, so the default limit is 250 MiB.
        this(context, "image_manager_disk_cache", 262144000);
    }

    public ImageDiskCache(Context context, long diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    public ImageDiskCache(Context context, String diskCacheName, long diskCacheSize) {
        super(new NamedFactory(context, diskCacheName), diskCacheSize);
    }
}
