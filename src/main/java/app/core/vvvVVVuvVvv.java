package app.core;

/**
 * Extends vvuVvvvvvuuv, so implementers receive its callbacks as well as status changes.
 */
public interface vvvVVVuvVvv extends vvuVvvvvvuuv {
    void onStatusChanged(int status);
}
