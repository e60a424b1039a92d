/*
 * Holds reflective handles for the hidden fingerprint service interface and its Stub class, both
 * loaded by class name through ReflectLoader. The asInterface handle is declared with a single
 * IBinder parameter.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

public class vuvvvVVuuv {

    public static class vuVvVuvvvuvuv {
        public static Class<?> TYPE = ReflectLoader.load(vuVvVuvvvuvuv.class, "android.hardware.fingerprint.IFingerprintService$Stub");

        @MethodParams
        ({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }

    public static Class<?> TYPE = ReflectLoader.load(vuvvvVVuuv.class, "android.hardware.fingerprint.IFingerprintService");
}
