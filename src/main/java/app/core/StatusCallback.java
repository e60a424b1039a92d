package app.core;

/**
 * Extends ProgressListener, so implementers receive its callbacks as well as status changes.
 */
public interface StatusCallback extends ProgressListener {
    void onStatusChanged(int status);
}
