/*
 * Declares a pool that lends out and takes back Bitmaps by width, height and config, with a size
 * cap and memory-trim hooks.
 */
package app.core;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;

public interface BitmapPool {
    long getMaxSize();

    void setSizeMultiplier(float sizeMultiplier);

    void put(Bitmap bitmap);

  @NonNull
  Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    void clearMemory();

    void trimMemory(int level);
}
