/*
 * Receives the Result of a load together with the Key it was requested for.
 */
package app.core;

public interface LoadCallback {

    void onResult(Key key, Result result);
}
