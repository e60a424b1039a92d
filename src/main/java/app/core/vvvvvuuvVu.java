package app.core;

/**
 * Adds no members; only a distinct type for the parent interface.
 */
public interface vvvvvuuvVu extends VuuVvVvVVVvVv {
}
