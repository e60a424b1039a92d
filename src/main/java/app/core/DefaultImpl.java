package app.core;

/**
 * The implementation FeatureFlags uses when none was set.
 */
public class DefaultImpl implements DefaultImplInterface {
}
