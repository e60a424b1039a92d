package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a static method of a hidden class, found by the mirror field's name and annotations.
 */
public class StaticMethodRef<T> {

    public MethodInvoker<T> invoker;

    public StaticMethodRef(Class<?> clazz, Field field) throws NoSuchMethodException {
        invoker = new MethodInvoker<>(clazz, field);
    }

    /**
     * The class for a type name: primitive names ("int", "long", ...) and their arrays, else null
     * so that the caller loads it by name.
     */
    public static Class<?> resolveClass(String name) {
        switch (name) {
            case "int": return int.class;
            case "long": return long.class;
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "short": return short.class;
            case "char": return char.class;
            case "float": return float.class;
            case "double": return double.class;
            case "void": return void.class;
            case "int[]": return int[].class;
            case "long[]": return long[].class;
            case "boolean[]": return boolean[].class;
            case "byte[]": return byte[].class;
            case "char[]": return char[].class;
            default: return null;
        }
    }

    public T call(Object... args) {
        return invoker.call(null, args);
    }

    public T callWithException(Object... args) throws Throwable {
        return invoker.callWithException(null, args);
    }
}
