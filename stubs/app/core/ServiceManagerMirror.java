package app.core;

import android.os.IBinder;

import mirror.MethodParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflection mirror of the hidden {@code android.os.ServiceManager}.
 */
public class ServiceManagerMirror {
    public static Class<?> TYPE = ReflectLoader.load(ServiceManagerMirror.class, "android.os.ServiceManager");

    /**
     * Mirrors the static checkService(String): the registered binder, or null when there is none.
     */
    @MethodParams({String.class})
    public static StaticMethodRef<IBinder> checkService;
}
