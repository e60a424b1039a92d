package app.core;

/**
 * Marker interface that adds no members to Countable.
 */
public interface ReadableSource extends Countable {
}
