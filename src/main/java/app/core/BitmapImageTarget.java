package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Wraps each bitmap in a BitmapDrawable built with the app resources from ContextHolder2.
 */
public class BitmapImageTarget extends ImageViewTarget<Bitmap> {
  @Deprecated
  public BitmapImageTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  @Override public Drawable toDrawable(Bitmap resource) {
    return new BitmapDrawable(ContextHolder2.getResources(), resource);
  }
}
