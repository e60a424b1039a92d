/*
 * Contract for loading a request of type R into an image target that exposes its view and its
 * current drawable, which may be null.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface vvuVVVvuvvV<R> {

  boolean loadInto(R request, vuVvVuvvvuvuv imageView);

  public interface vuVvVuvvvuvuv {
    View getView();

    void setDrawable(Drawable drawable);

    @Nullable
    Drawable getDrawable();
  }
}
