package app.core;

/**
 * The implementation that FeatureFlags hands out.
 */
public interface DefaultImplInterface {
}
