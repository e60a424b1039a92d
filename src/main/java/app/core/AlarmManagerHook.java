package app.core;

import android.os.IBinder;
import android.os.IInterface;

import mirror.MethodParams;

/**
 * Reflection mirror of the hidden {@code IAlarmManager} interface and its stub.
 */
public class AlarmManagerHook {
    /**
     * The hidden interface is looked up by name. The nested stub is named with the $ inner-class
     * separator.
     */
    public static Class<?> TYPE = ReflectLoader.load(AlarmManagerHook.class, "android.app.IAlarmManager");

    public static class AlarmManagerStub {
        public static Class<?> TYPE = ReflectLoader.load(AlarmManagerStub.class, "android.app.IAlarmManager$Stub");

        /**
         * Mirrors the static asInterface(IBinder), which wraps a binder as the interface.
         */
        @MethodParams({IBinder.class})
        public static StaticMethodRef<IInterface> asInterface;
    }
}
