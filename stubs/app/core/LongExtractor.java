package app.core;

import java.lang.reflect.Field;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a long instance field of a hidden class, found by the mirror field's name.
 */
public class LongExtractor {

    public Field field;

    public LongExtractor(Class<?> clazz, Field field) throws NoSuchFieldException {
        this.field = clazz.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * 0 when the value can't be read.
     */
    public long get(Object instance) {
        try {
            return field.getLong(instance);
        } catch (Exception e) {
            return 0;
        }
    }

    public void set(Object instance, long value) {
        try {
            field.setLong(instance, value);
        } catch (Exception ignored) {
        }
    }
}
