package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflection mirror of the hidden {@code android.media.session.ISessionManager} interface and its stub.
 */
public class SessionManagerMirror {
    public static Class<?> TYPE = ReflectLoader.load(SessionManagerMirror.class, "android.media.session.ISessionManager");

    public static class STUB {
        public static Class<?> TYPE = ReflectLoader.load(STUB.class, "android.media.session.ISessionManager$Stub");

        /**
         * Mirrors the static asInterface(IBinder), which wraps a binder as the interface.
         */
        @MethodParams({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }
}
