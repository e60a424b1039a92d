package app.core;

/**
 * Marks a view over the keys of a tree.
 */
public interface KeyedCollection {
}
