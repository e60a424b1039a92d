package app.core;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

public interface vVVuuvVvvVuu {
    void clearFragmentResult(@vvVuVVuvVvuu String str);

    void clearFragmentResultListener(@vvVuVVuvVvuu String str);

    void setFragmentResult(@vvVuVVuvVvuu String str, @vvVuVVuvVvuu Bundle bundle);

    /**
     * The string is the request key that pairs setFragmentResult with a listener. The lifecycle
     * owner scopes that listener.
     */
    void setFragmentResultListener(@vvVuVVuvVvuu String str, @vvVuVVuvVvuu BundleListener listener, @vvVuVVuvVvuu LifecycleOwner lifecycleOwner);
}
