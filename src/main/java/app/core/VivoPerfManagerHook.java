/*
 * Holds the loaded vendor interface and stub classes, plus a static asInterface reference.
 * MethodParams ties asInterface to a single IBinder argument.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

/**
 * Reflection mirror of the hidden {@code IVivoPerfManager} interface and its stub.
 */
public class VivoPerfManagerHook {
    public static Class<?> TYPE = ReflectLoader.load(VivoPerfManagerHook.class, "com.vivo.framework.vperf.IVivoPerfManager");

    public static class VivoPerfManagerStub {
        /**
         * The Stub is named with a dollar sign because that is the binary name of a nested class.
         */
        public static Class<?> TYPE = ReflectLoader.load(VivoPerfManagerStub.class,
                "com.vivo.framework.vperf.IVivoPerfManager$Stub");

        @MethodParams({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }
}
