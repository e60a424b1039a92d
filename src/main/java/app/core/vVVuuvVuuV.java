package app.core;

import android.content.Context;

public interface vVVuuvVuuV {
    @VVVvuVvvuVV
    Context getContext();
    /**
     * unregisterCallback takes the same target instance that was registered.
     */
    void registerCallback(@vvVuVVuvVvuu VuVuvvVVvVVvv callbackTarget);
    void unregisterCallback(@vvVuVVuvVvuu VuVuvvVVvVVvv callbackTarget);
}
