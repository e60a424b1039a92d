package app.core;

import java.util.Set;

/**
 * Tells which features are supported.
 */
public interface FeatureSetProvider {
    Set<Feature> getSupportedFeatures();
}
