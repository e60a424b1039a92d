package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflection on a class or on an object: sets a field, or calls a method by name with arguments
 * that match its parameter types.
 */
public class vVvvvVvVVvVvV {
    private final Class<?> type;
    private final Object target;

    private vVvvvVvVVvVvV(Class<?> type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * On the class of that name, loaded by the loader: fields and methods are static.
     */
    public static vVvvvVvVVvVvV vVVVVvVvuVvvV(String className, ClassLoader loader) throws ClassNotFoundException {
        return new vVvvvVvVVvVvV(Class.forName(className, true, loader), null);
    }

    public static vVvvvVvVVvVvV vuVvVuvvvuvuv(Object target) {
        return new vVvvvVvVVvVvV(target.getClass(), target);
    }

    /**
     * Sets the field of that name (declared by the class or a superclass).
     */
    public vVvvvVvVVvVvV vuVvVuvvvuvuv(String name, Object value) {
        try {
            Field field = findField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Calls the method of that name whose parameters accept the arguments.
     */
    public Object vuVvVuvvvuvuv(String name, Object[] args) throws Throwable {
        Object[] values = args == null ? new Object[0] : args;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), values)) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(target, values);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private Field findField(String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(type.getName() + "." + name);
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            Class<?> p = params[i].isPrimitive() ? boxed(params[i]) : params[i];
            if (args[i] != null ? !p.isInstance(args[i]) : params[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == float.class) return Float.class;
        if (primitive == double.class) return Double.class;
        if (primitive == short.class) return Short.class;
        if (primitive == byte.class) return Byte.class;
        return Character.class;
    }
}
