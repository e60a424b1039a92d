/*
 * Interface for objects that hold a Drawable and expose it through a getter and a setter.
 */
package app.core;

import androidx.annotation.RestrictTo;

import android.graphics.drawable.Drawable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DrawableHolder {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);
}
