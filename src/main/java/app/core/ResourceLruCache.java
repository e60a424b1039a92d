/*
 * Memory cache of Glide resources, kept in least-recently-used order and weighed by each
 * resource's own size. Evictions are reported to the registered removal listener. trimMemory
 * shrinks or empties the cache when the system reports memory pressure.
 */
package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

public class ResourceLruCache
        extends LruCache<Key, Resource<?>>
        implements MemoryCache {

    public MemoryCache.ResourceRemovedListener listener;

    public ResourceLruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public int getSize(@Nullable2 Resource<?> value) {
        // A null entry gets the parent's default size; every other entry counts its own reported
        // size against the maximum.
        return value == null ? super.getSize(null) : value.getSize();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // Background level or higher empties the cache; UI-hidden or running-critical halves it,
        // e.g. a 64 MB limit trims to 32 MB; lower levels change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public void onItemEvicted(@NonNull Key key, @Nullable2 Resource<?> oldValue) {
        // Without a listener, or for a null value, eviction is silent.
        if (listener != null && oldValue != null) {
            listener.onResourceRemoved(oldValue);
        }
    }

    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }
}
