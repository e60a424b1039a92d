package app.core;

import android.app.PendingIntent;

import java.lang.reflect.Field;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * compat change ids declared as hidden constants of the framework.
 */
public final class CompatChangeIds {
    private CompatChangeIds() {
    }

    /**
     * The id of PendingIntent's PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED, or 0 when this
     * Android version has none.
     */
    public static long PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED() {
        try {
            Field field = PendingIntent.class.getDeclaredField("PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED");
            field.setAccessible(true);
            return field.getLong(null);
        } catch (Throwable e) {
            return 0;
        }
    }
}
