package app.core;

import java.lang.reflect.Field;

/**
 * Reads a field by name through reflection, including hidden framework fields.
 */
public final class VVvVVvVVVvVVu {

    private VVvVVvVVVvVVu() {
    }

    /**
     * The value of the named field of target, looked up in its class and superclasses; null when
     * there is no such field or it cannot be read.
     */
    public static Object vVvVvuuV(Object target, String fieldName) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // try the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
