package app.core;

/**
 * An entry that can be filed in a sorted list under a key.
 */
public interface VvvVuVVVuuvvu {

    String key();
}
