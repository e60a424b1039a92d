package app.core;

import java.lang.reflect.Field;

/**
 * Reflection on the hidden {@code android.compat.Compatibility}: the process's compat callbacks.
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
