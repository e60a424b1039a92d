/*
 * Holds reflected handles for the ILocationManager interface and its Stub class, each loaded
 * through ReflectLoader keyed by its holder class, plus an asInterface reference taking an
 * IBinder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

public class LocationManagerReflection {
    public static Class<?> TYPE = ReflectLoader.load(LocationManagerReflection.class, "android.location.ILocationManager");

    public static class StubHolder {
        public static Class<?> TYPE = ReflectLoader.load(StubHolder.class, "android.location.ILocationManager$Stub");

        @MethodParams({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }
}
