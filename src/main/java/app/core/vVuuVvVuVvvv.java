package app.core;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Bitmap cache that sizes entries by pixel memory and hides recycled bitmaps from callers.
 */
public class vVuuVvVuVvvv implements VvuvVuvuuvvVu<String, Bitmap> {


    public VVVVuuVuu<String, Bitmap> vuVvVuvvvuvuv;

    public vVuuVvVuVvvv(int maxSize) {
        vuVvVuvvvuvuv = new VVVVuuVuu<String, Bitmap>(maxSize) {
            // An entry's size is the bitmap's byte count.
            @Override
            public int vVVVVvVvuVvvV(String key, Bitmap value) {
                int size = 0;
                if(value != null) {
                    // For example, a 100x50 bitmap with 400 row bytes counts as 20000. A null
                    // value counts as 0.
                    size = value.getRowBytes() * value.getHeight();
                }
                return size;
            }
        };
    }

    @Override
    public void clear() {
        vuVvVuvvvuvuv.vVVVVvVvuVvvV();
    }

    @Override
    public String toString() {
        return vuVvVuvvvuvuv != null ? vuVvVuvvvuvuv.toString() : "Cache is empty";
    }

    @Override
    public synchronized void remove(String key) {
        // Recycles the removed bitmap, so anyone still holding it can no longer draw it.
        Bitmap bitmap = vuVvVuvvvuvuv.vVvVvuuV(key);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public synchronized boolean put(String key, Bitmap value) {
        vuVvVuvvvuvuv.vuVvVuvvvuvuv(key, value);
        return true;
    }

    @Override
    public synchronized Bitmap get(String key) {
        // A recycled entry is reported as a miss but stays in the cache.
        Bitmap bitmap = vuVvVuvvvuvuv.vVVVVvVvuVvvV(key);
        if (bitmap != null && bitmap.isRecycled()) {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public Collection<String> vuVvVuvvvuvuv() {
        return vuVvVuvvvuvuv.VuVuvuuuVuv().keySet();
    }
}
