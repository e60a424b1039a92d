/*
 * Holds media extras keyed by image path in one process-wide LRU cache. The static helpers put and
 * get entries, and clear evicts all of them.
 */
package app.core;

import android.util.LruCache;

import com.valvatec.xspace.hidefile.util.HideFileExtraRetriever;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageExtraCache {
    public static final ImageExtraCache instance = new ImageExtraCache();
    /**
     * LruCache's default sizeOf counts each entry as 1, so this holds 128 paths. Putting a 129th
     * evicts the least recently used one.
     */
    public static final ImageCache imagePathCache = new ImageCache(128);

    public static final class ImageCache extends LruCache<String, HideFileExtraRetriever.MediaExtra> {
        public ImageCache(int i) {
            super(i);
        }
    }

    public static void cacheExtra(@NotNull String imagePath, @NotNull HideFileExtraRetriever.MediaExtra extra) {
        imagePathCache.put(imagePath, extra);
    }

    @Nullable
    public static HideFileExtraRetriever.MediaExtra getExtra(@NotNull String imagePath) {
        return imagePathCache.get(imagePath);
    }

    public final void clear() {
        imagePathCache.evictAll();
    }
}
