/*
 * Base class for scroll listeners whose two hooks do nothing, so subclasses override only the ones
 * they need.
 */
package app.core;

public abstract class ScrollCallback {

    public void onScrollChange(int dx, int dy) {
    }

    public void onScrolled(int dx, int dy) {
    }
}
