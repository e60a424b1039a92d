/*
 * Holds class handles for the platform's ISessionController interface and its nested Proxy class.
 * Each handle is resolved by name through ReflectLoader during static initialization.
 */
package app.core;

import android.os.IBinder;

public class SessionControllerReflect {
    public static Class<?> TYPE = ReflectLoader
            .load(SessionControllerReflect.class, "android.media.session.ISessionController");

    public static class Proxy2 {
        /**
         * The $ names the nested Proxy class in the binary form that lookup by class name uses.
         */
        public static Class<?> TYPE = ReflectLoader
                .load(Proxy2.class, "android.media.session.ISessionController$Proxy");

        public static FieldRef<IBinder> mRemote;
    }
}
