/*
 * Reflection handle onto the platform's PropertyInvalidatedCache class, exposing its static
 * disableLocal call.
 */
package app.core;

import mirror.MethodParams;

/**
 * Reflection mirror of android.app.PropertyInvalidatedCache.
 */
public class vvvuvuuvVuVuV {

    public static Class<?> TYPE = ReflectLoader.load(vvvuvuuvVuVuV.class, "android.app.PropertyInvalidatedCache");

    @MethodParams(String.class)
    public static StaticMethodRef<Void> disableLocal;

    public static void disableLocal(String name) {
        // When the method ref could not be bound it stays null, and the call is skipped silently.
        if (disableLocal != null) {
            disableLocal.call(name);
        }
    }
}
