/*
 * Callback pair that receives a drawable when it changes or is removed.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void onDrawableChanged(@DrawableArg Drawable drawable);
    void onDrawableRemoved(@DrawableArg Drawable drawable);
}
