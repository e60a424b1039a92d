package app.core;

/**
 * Told by {@link NavigationBarObserver} whether the navigation bar is shown.
 */
public interface NavigationBarListener {
    void onResult(boolean show);
}
