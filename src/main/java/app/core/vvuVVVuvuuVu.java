/*
 * Item change listener that stops each observer on removal and ignores additions.
 */
package app.core;

import androidx.annotation.NonNull;

public class vvuVVVuvuuVu implements ItemChangeListener {

  @Override
  public void onItemRemoved(@NonNull LifecycleObserver item) {
    item.onStop();
  }

  @Override
  public void onItemAdded(@NonNull LifecycleObserver item) {
  }
}
