package app.core;

/**
 * A feature that a FeatureSetProvider can report as supported.
 */
public interface Feature {
}
