/*
 * Contract for a popup that exposes its ListView and can be queried, dismissed and released.
 */
package app.core;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface PopupListHost {
  void release();

  boolean isShowing();

  void dismiss();

  ListView getListView();
}
