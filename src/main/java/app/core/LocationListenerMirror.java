/*
 * Holds reflective handles for the android.location.ILocationListener interface and its nested
 * Stub class. TYPE keeps what ReflectLoader.load returns for each name, and each MethodParams
 * annotation gives the parameter types of the member beside it.
 */
package app.core;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

public class LocationListenerMirror {
    public static Class<?> TYPE = ReflectLoader.load(LocationListenerMirror.class, "android.location.ILocationListener");

    @MethodParams(Location.class)
    public static MethodInvoker<Void> onLocationChanged;

    public static class LocationListenerStubMirror {
        public static Class<?> TYPE = ReflectLoader.load(LocationListenerStubMirror.class, "android.location.ILocationListener$Stub");

        @MethodParams(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
