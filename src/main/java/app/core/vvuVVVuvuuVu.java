package app.core;

public class vvuVVVuvuuVu implements VvuVVuVuV<vVVvVVVuvvuu> {

  @Override
  public void onItemRemoved(@vvVuVVuvVvuu vVVvVVVuvvuu item) {
    // Removing an item stops it; adding one needs no action.
    item.onStop();
  }

  @Override
  public void onItemAdded(@vvVuVVuvVvuu vVVvVVVuvvuu item) {
  }
}
