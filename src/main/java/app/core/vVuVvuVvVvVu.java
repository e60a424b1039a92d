package app.core;

/**
 * Receives the rotation that vVVuvVvuvVVu measures between two pointers.
 */
public interface vVuVvuVvVvVu {
    /**
     * Degrees turned since the last report, about the midpoint (focusX, focusY) of the pointers.
     */
    void vuVvVuvvvuvuv(float degrees, float focusX, float focusY);
}
