/*
 * Callback told when a LifecycleObserver item is added or removed.
 */
package app.core;

public interface ItemChangeListener {

    void onItemAdded(@NonNull2 LifecycleObserver item);

    void onItemRemoved(@NonNull2 LifecycleObserver item);
}
