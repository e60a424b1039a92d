/*
 * Declares access to a possibly absent Context, plus registration and removal of listeners
 * notified through OnContextAvailableListener.
 */
package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface vVVuuvVuuV {
    /**
     * The result may be null, so callers must check it before use.
     */
    @Nullable
    Context getContext();
    /**
     * unregisterCallback takes the same target instance that was registered.
     */
    void registerCallback(@NonNull OnContextAvailableListener callbackTarget);
    void unregisterCallback(@NonNull OnContextAvailableListener callbackTarget);
}
