package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * A FeatureSetProvider that always returns an empty set.
 */
public final class EmptyFeatureSetProvider implements FeatureSetProvider {

    @Override
    @NonNull
    public Set<Feature> getSupportedFeatures() {
        // The set is shared and immutable, so adding to it throws UnsupportedOperationException.
        return Collections.emptySet();
    }
}
