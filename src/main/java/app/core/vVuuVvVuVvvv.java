/*
 * Bitmap cache backed by Android's LruCache, with the size budget measured in bytes. Entries that
 * come back recycled are treated as absent, and removing an entry recycles its bitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Collection;

public class vVuuVvVuVvvv implements VvuvVuvuuvvVu<String, Bitmap> {


    public LruCache<String, Bitmap> vuVvVuvvvuvuv;

    public vVuuVvVuVvvv(int maxSize) {
        vuVvVuvvvuvuv = new LruCache<String, Bitmap>(maxSize) {
            // An entry's size is the bitmap's byte count.
            @Override
            public int sizeOf(String key, Bitmap value) {
                int size = 0;
                if(value != null) {
                    // Row stride times height. For example, a 100×50 bitmap with 400-byte rows
                    // counts as 20000, so maxSize is in bytes.
                    size = value.getRowBytes() * value.getHeight();
                }
                return size;
            }
        };
    }

    @Override
    public void clear() {
        vuVvVuvvvuvuv.evictAll();
    }

    @Override
    public String toString() {
        return vuVvVuvvvuvuv != null ? vuVvVuvvvuvuv.toString() : "Cache is empty";
    }

    @Override
    public synchronized void remove(String key) {
        // The removed bitmap is recycled, so callers must not keep using a bitmap after removing
        // its key.
        Bitmap bitmap = vuVvVuvvvuvuv.remove(key);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public synchronized boolean put(String key, Bitmap value) {
        vuVvVuvvvuvuv.put(key, value);
        return true;
    }

    @Override
    public synchronized Bitmap get(String key) {
        Bitmap bitmap = vuVvVuvvvuvuv.get(key);
        // A recycled bitmap is hidden from the caller but left in the cache.
        if (bitmap != null && bitmap.isRecycled()) {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public Collection<String> vuVvVuvvvuvuv() {
        // Built from a snapshot copy, so later cache changes do not affect the returned keys.
        return vuVvVuvvvuvuv.snapshot().keySet();
    }
}
