package app.core;

import android.os.RemoteException;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * failure handling of the calls to the engine's services.
 */
public final class AbiUtils {
    private AbiUtils() {
    }

    /**
     * A lost engine service can't be recovered from: the error is rethrown unchecked. The return
     * type lets getters write return.
     */
    public static <T> T handleRemoteException(RemoteException e) {
        throw new IllegalStateException("engine service died", e);
    }
}
