/*
 * Declares a single no-argument onDestroy callback for implementers.
 */
package app.core;

public interface DestroyCallback {
     void onDestroy();
}
