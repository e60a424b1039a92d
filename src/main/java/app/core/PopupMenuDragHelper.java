/*
 * Returns a PopupMenu's drag-to-open touch listener. The argument must be an
 * android.widget.PopupMenu, or the cast throws.
 */
package app.core;

import android.view.View;
import android.widget.PopupMenu;

public final class PopupMenuDragHelper {
  @Nullable2
  public static View.OnTouchListener getDragListener(@NonNull2 Object popupMenu) {
    return ((PopupMenu) popupMenu).getDragToOpenListener();
  }
}
