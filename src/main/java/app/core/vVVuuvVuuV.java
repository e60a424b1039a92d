package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public interface vVVuuvVuuV {
    @VVVvuVvvuVV
    Context getContext();
    /**
     * unregisterCallback takes the same target instance that was registered.
     */
    void registerCallback(@vvVuVVuvVvuu OnContextAvailableListener callbackTarget);
    void unregisterCallback(@vvVuVVuvVvuu OnContextAvailableListener callbackTarget);
}
