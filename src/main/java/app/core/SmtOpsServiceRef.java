/*
 * Holds reflective handles to the internal ISmtOpsService interface and its Stub, loaded by class
 * name through ReflectLoader, with asInterface declared as a static method taking one IBinder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

public class SmtOpsServiceRef {

    public static Class<?> TYPE = ReflectLoader.load(SmtOpsServiceRef.class,
            "com.android.internal.app.ISmtOpsService");

    public static class Stub {

        @MethodParams({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;

        public static Class<?> TYPE = ReflectLoader.load(Stub.class,
                "com.android.internal.app.ISmtOpsService$Stub");
    }
}
