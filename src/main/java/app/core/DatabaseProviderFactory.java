/*
 * Looks up a hidden-file database store by matching the id against each store's getVersion;
 * getStores returns a single-element list holding the one store this factory creates.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * The database stores of the hidden files, one per file operator id (HideFileStore2.getVersion).
 */
public final class DatabaseProviderFactory {
    private final HideFileStore2 v2Store = new V2DatabaseStore();

    @NonNull
    public HideFileStore2 getStore(int id) {
        for (HideFileStore2 store : getStores()) {
            if (store.getVersion() == id) {
                return store;
            }
        }
        // An id that no store reports throws instead of returning null.
        throw new IllegalArgumentException("no database store for operator " + id);
    }

    @NonNull
    public List<HideFileStore2> getStores() {
        return Collections.singletonList(v2Store);
    }
}
