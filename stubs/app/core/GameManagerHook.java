package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflection mirror of the hidden {@code android.app.IGameManager} interface and its stub.
 */
public class GameManagerHook {
    public static Class<?> TYPE = ReflectLoader.load(GameManagerHook.class, "android.app.IGameManager");

    public static class GameManagerStub {
        public static Class<?> TYPE = ReflectLoader.load(GameManagerStub.class, "android.app.IGameManager$Stub");

        /**
         * Mirrors the static asInterface(IBinder), which wraps a binder as the interface.
         */
        @MethodParams({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }
}
