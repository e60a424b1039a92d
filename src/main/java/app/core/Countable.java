package app.core;

/**
 * Marks a source whose content can be counted.
 */
public interface Countable {
}
