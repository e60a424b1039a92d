/*
 * Declares a string-keyed contract for Bundle results: set or clear a result under a key, and
 * register or clear a BundleListener bound to a LifecycleOwner.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public interface vVVuuvVvvVuu {
    void clearFragmentResult(@NonNull String str);

    void clearFragmentResultListener(@NonNull String str);

    void setFragmentResult(@NonNull String str, @NonNull Bundle bundle);

    void setFragmentResultListener(@NonNull String str, @NonNull BundleListener listener, @NonNull LifecycleOwner lifecycleOwner);
}
