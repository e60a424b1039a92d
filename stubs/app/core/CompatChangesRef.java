package app.core;

import java.lang.reflect.Field;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflection on the mDisabledChanges field (sorted change ids) of the compat callbacks object.
 */
public final class CompatChangesRef {
    private CompatChangesRef() {
    }

    private static Field field(Object callbacks) throws NoSuchFieldException {
        for (Class<?> c = callbacks.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("mDisabledChanges");
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException("mDisabledChanges");
    }

    /**
     * The disabled change ids, or null when the callbacks are missing or have no such field.
     */
    public static long[] mDisabledChanges(Object callbacks) {
        try {
            return callbacks == null ? null : (long[]) field(callbacks).get(callbacks);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void mDisabledChanges(Object callbacks, long[] changes) {
        try {
            field(callbacks).set(callbacks, changes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
