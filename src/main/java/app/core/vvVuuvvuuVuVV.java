/*
 * Glide target for an ImageView: Glide passes each Drawable it loads to setResource, which sets it
 * on the view given to the constructor.
 */
package app.core;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Image target that places a loaded Drawable straight into its ImageView.
 */
public class vvVuuvvuuVuVV extends ImageViewTarget<Drawable> {
    
    public vvVuuvvuuVuVV(ImageView view) {
        super(view);
    }

    @Deprecated
    public vvVuuvvuuVuVV(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void setResource(@Nullable Drawable drawable) {
        // A null drawable clears the view's current image instead of throwing.
        this.view.setImageDrawable(drawable);
    }
}
