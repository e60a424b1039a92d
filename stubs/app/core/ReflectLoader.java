package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * fills a mirror class: every static field whose type is a reference type (MethodInvoker,
 * StaticMethodRef, FieldRef, ...) gets an instance bound to the member of the same name in the
 * target class. A member the target lacks leaves its field null.
 */
public class ReflectLoader {

    public static Class<?> load(Class<?> mirror, String className) {
        return load(mirror, className, ReflectLoader.class.getClassLoader());
    }

    /**
     * Returns null, and fills nothing, when the class can't be found.
     */
    public static Class<?> load(Class<?> mirror, String className, ClassLoader loader) {
        try {
            return load(mirror, Class.forName(className, true, loader));
        } catch (Throwable e) {
            return null;
        }
    }

    public static Class<?> load(Class<?> mirror, Class<?> target) {
        if (target == null) {
            return null;
        }
        for (Field field : mirror.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                Constructor<?> ctor = field.getType().getDeclaredConstructor(Class.class, Field.class);
                ctor.setAccessible(true);
                field.setAccessible(true);
                field.set(null, ctor.newInstance(target, field));
            } catch (NoSuchMethodException e) {
                // not a reference type: TYPE and constants
            } catch (Throwable e) {
                // the member is missing on this Android version
            }
        }
        return target;
    }
}
