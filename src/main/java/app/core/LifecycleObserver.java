/*
 * Declares three no-argument callbacks, onStart, onPause and onStop, for implementers.
 */
package app.core;

public interface LifecycleObserver {
     void onStart();

     void onPause();

     void onStop();
}
