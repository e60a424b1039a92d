/*
 * Holds reflective handles, loaded by class name, to the platform's hidden user-manager binder
 * interface and its Stub, whose asInterface takes an IBinder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

public class vuuuuuVuuVvu {
    public static class vuVvVuvvvuvuv {
        public static Class<?> TYPE = ReflectLoader.load(vuVvVuvvvuvuv.class, "android.os.IUserManager$Stub");
        @MethodParams(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }

    public static Class<?> TYPE = ReflectLoader.load(vuuuuuVuuVvu.class, "android.os.IUserManager");
}
