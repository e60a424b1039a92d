/*
 * Shows a Glide-loaded Bitmap in an ImageView through the thumbnail-aware view target, converting
 * the bitmap to a drawable first.
 */
package app.core;

import com.bumptech.glide.request.target.ThumbnailImageViewTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapImageTarget extends ThumbnailImageViewTarget<Bitmap> {
  @Deprecated
  public BitmapImageTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  @Override public Drawable getDrawable(Bitmap resource) {
    // Passing the view's resources lets the drawable use the display's density.
    return new BitmapDrawable(view.getResources(), resource);
  }
}
