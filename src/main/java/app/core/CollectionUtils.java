/*
 * Null-safe emptiness check: true only for a non-null collection holding elements.
 */
package app.core;

import java.util.Collection;

/**
 * Checks on collections.
 */
public class CollectionUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
