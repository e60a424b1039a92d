package app.core;

public class vvuVVVuvuuVu implements ItemChangeListener {

  @Override
  public void onItemRemoved(@vvVuVVuvVvuu LifecycleObserver item) {
    // Removing an item stops it; adding one needs no action.
    item.onStop();
  }

  @Override
  public void onItemAdded(@vvVuVVuvVvuu LifecycleObserver item) {
  }
}
