package app.core;

import java.lang.reflect.Field;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * an instance field of a hidden class, found by the mirror field's name.
 */
public class FieldRef<T> {

    public Field field;

    public FieldRef(Class<?> clazz, Field field) throws NoSuchFieldException {
        this.field = clazz.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Null when the value can't be read.
     */
    public T get(Object instance) {
        try {
            return (T) field.get(instance);
        } catch (Exception e) {
            return null;
        }
    }

    public void set(Object instance, T value) {
        try {
            field.set(instance, value);
        } catch (Exception ignored) {
        }
    }
}
