/*
 * Callback that reports a changed boolean selection state.
 */
package app.core;

public interface BooleanCallback {
    void onChanged(boolean isSelected);
}
