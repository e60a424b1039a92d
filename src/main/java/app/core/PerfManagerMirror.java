/*
 * Looks up a vendor performance-manager interface and its Stub by class name through
 * ReflectLoader, and exposes a static asInterface reference that takes an IBinder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

public class PerfManagerMirror {
    public static Class<?> TYPE = ReflectLoader.load(PerfManagerMirror.class, "com.qualcomm.qti.IPerfManager");

    public static class PerfManagerStub {
        public static Class<?> TYPE = ReflectLoader.load(PerfManagerStub.class, "com.qualcomm.qti.IPerfManager$Stub");
        @MethodParams(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
