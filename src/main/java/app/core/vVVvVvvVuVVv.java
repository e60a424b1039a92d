package app.core;

/**
 * A screen that holds the clone list and can bring it back after another page covered it.
 */
public interface vVVvVvvVuVVv {

    void showCloneList();
}
