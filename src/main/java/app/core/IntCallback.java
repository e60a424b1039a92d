/*
 * Callback that receives a single int value through onValue.
 */
package app.core;

public interface IntCallback {
    void onValue(int index);
}
