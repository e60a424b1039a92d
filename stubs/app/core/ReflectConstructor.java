package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import mirror.MethodParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a constructor of a hidden class, with the parameter types of the mirror field's MethodParams
 * (none without it).
 */
public class ReflectConstructor<T> {

    public Constructor<?> ctor;

    public ReflectConstructor(Class<?> clazz, Field field) throws NoSuchMethodException {
        Class<?>[] paramTypes = field.isAnnotationPresent(MethodParams.class)
                ? field.getAnnotation(MethodParams.class).value() : new Class<?>[0];
        ctor = clazz.getDeclaredConstructor(paramTypes);
        ctor.setAccessible(true);
    }

    /**
     * Null when the instance can't be made.
     */
    public T newInstance(Object... args) {
        try {
            return (T) ctor.newInstance(args);
        } catch (Exception e) {
            return null;
        }
    }
}
