package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflection mirror of the hidden {@code android.app.IActivityTaskManager} interface and its stub.
 */
public class ActivityTaskStubs {
    public static Class<?> TYPE = ReflectLoader.load(ActivityTaskStubs.class, "android.app.IActivityTaskManager");

    public static class Stub {
        public static Class<?> TYPE = ReflectLoader.load(Stub.class, "android.app.IActivityTaskManager$Stub");

        /**
         * Mirrors the static asInterface(IBinder), which wraps a binder as the interface.
         */
        @MethodParams({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }
}
