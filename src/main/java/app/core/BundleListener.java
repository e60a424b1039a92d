package app.core;

import android.os.Bundle;

/**
 * Receives a result bundle for a request key.
 */
public interface BundleListener {
    /**
     * @param requestKey a request key
     * @param result a bundle
     */
    void onResult(@NonNull2 String requestKey, @NonNull2 Bundle result);
}
