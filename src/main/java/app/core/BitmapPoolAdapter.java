/*
 * A bitmap pool that keeps nothing: its size is zero, the memory callbacks do nothing, bitmaps
 * handed back are recycled at once, and each request allocates a new bitmap.
 */
package app.core;

import android.graphics.Bitmap;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled here, so the caller must not use it after put.
        bitmap.recycle();
    }

    @Override
    @NonNull2
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Both getters allocate a fresh bitmap, so get adds no clearing step over getDirtyBitmap.
        return getDirtyBitmap(width, height, config);
    }

    @Override
    @NonNull2
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
