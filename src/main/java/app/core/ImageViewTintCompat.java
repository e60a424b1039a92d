package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

/**
 * Tint helpers; setters re-apply the drawable on API 21 only.
 */
public class ImageViewTintCompat {

    /**
     * @param imageView The ImageView object.
     * @see ImageView#getImageTintMode()
     */
    @Nullable2
    public static PorterDuff.Mode getImageTintMode(@NonNull2 ImageView imageView) {
        return imageView.getImageTintMode();
    }

    /**
     * @param imageView The ImageView object.
     * @see ImageView#getImageTintList()
     */
    @Nullable2
    public static ColorStateList getImageTintList(@NonNull2 ImageView imageView) {
        return imageView.getImageTintList();
    }

    /**
     * Sets the image tint list of the specified {@link ImageView}.
     * <p>
     * On API 21 the current {@link Drawable} is set again after the tint list is set.
     */
    public static void setImageTintList(@NonNull2 ImageView imageView, @Nullable2 ColorStateList tintList) {
        imageView.setImageTintList(tintList);
        // The state is pushed first, so a stateful drawable takes the tint that matches the view's
        // current state.
        if (Build.VERSION.SDK_INT == 21) {
            // Refresh the drawable's state and set it again so the tint is applied.
            Drawable drawable = imageView.getDrawable();
            boolean hasTint = imageView.getImageTintList() != null;
            if (drawable != null && hasTint) {
                if (drawable.isStateful()) {
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Sets the image tint mode of the specified {@link ImageView}.
     * <p>
     * On API 21 the current {@link Drawable} is set again after the tint mode is set.
     */
    public static void setImageTintMode(@NonNull2 ImageView imageView, @Nullable2 PorterDuff.Mode tintMode) {
        imageView.setImageTintMode(tintMode);
        if (Build.VERSION.SDK_INT == 21) {
            // Refresh the drawable's state and set it again so the tint is applied.
            Drawable drawable = imageView.getDrawable();
            // Keyed on the tint list, not the mode, so setting a mode with no tint list does not
            // re-apply the drawable.
            boolean hasTint = imageView.getImageTintList() != null;
            if (drawable != null && hasTint) {
                if (drawable.isStateful()) {
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
