package app.core;

import java.lang.reflect.Field;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflection on the hidden {@code android.compat.Compatibility}: the process's compat callbacks.
 */
public final class CompatCallbacksHolder {
    private CompatCallbacksHolder() {
    }

    /**
     * The static sCallbacks field, or null when this Android version has none.
     */
    public static Object sCallbacks() {
        try {
            Field field = Class.forName("android.compat.Compatibility").getDeclaredField("sCallbacks");
            field.setAccessible(true);
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
