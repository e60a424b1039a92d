package app.core;

import java.lang.reflect.Field;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a boolean instance field of a hidden class, found by the mirror field's name.
 */
public class BooleanExtractor {

    public Field field;

    public BooleanExtractor(Class<?> clazz, Field field) throws NoSuchFieldException {
        this.field = clazz.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * false when the value can't be read.
     */
    public boolean get(Object instance) {
        try {
            return field.getBoolean(instance);
        } catch (Exception e) {
            return false;
        }
    }

    public void set(Object instance, boolean value) {
        try {
            field.setBoolean(instance, value);
        } catch (Exception ignored) {
        }
    }
}
