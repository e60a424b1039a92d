package app.core;

/**
 * Hears the end of the lock screen's shatter animation.
 */
public interface ShatterAnimListener {
    /**
     * The last frame has been drawn: the animated layer can be hidden.
     */
    void VuuVuvuvVvvuv();

    /**
     * The animation is over: the screen can go.
     */
    void vvuVuuuVvvu();
}
