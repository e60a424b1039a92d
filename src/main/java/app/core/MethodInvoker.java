/*
 * Finds, during construction, a method declared on a class whose name matches a given field's
 * name, and invokes it by reflection. Parameter types come from a MethodParams annotation on the
 * field or from class names in a MethodReflectParams annotation. With neither annotation, the
 * first declared method with that name is taken. The found Method is made accessible and stored in
 * method, which both call variants use. call swallows failures and returns null, while
 * callWithException rethrows the invoked method's own exception.
 */
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mirror.MethodParams;
import mirror.MethodReflectParams;

public class MethodInvoker<T> {

    public Method method;

    public MethodInvoker(Class<?> clazz, Field field) throws NoSuchMethodException {
        if (field.isAnnotationPresent(MethodParams.class)) {
            Class<?>[] paramTypes = field.getAnnotation(MethodParams.class).value();
            for (int i = 0; i < paramTypes.length; i++) {
                Class<?> paramType = paramTypes[i];
                // Types from another class loader are kept as given. A type from this loader must
                // expose a static TYPE field holding a Class, or the constructor fails with a
                // RuntimeException.
                if (paramType.getClassLoader() != MethodInvoker.class.getClassLoader()) {
                    continue;
                }
                // replace boxed types loaded by this class loader with their primitive TYPE
                try {
                    // Initializes the class so that its static TYPE field is set before it is
                    // read.
                    Class.forName(paramType.getName());
                    Field primitiveClassField = paramType.getField("TYPE");
                    Class<?> primitiveClass = (Class<?>) primitiveClassField.get(null);
                    paramTypes[i] = primitiveClass;
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
            }
            method = clazz.getDeclaredMethod(field.getName(), paramTypes);
            method.setAccessible(true);
        } else if (field.isAnnotationPresent(MethodReflectParams.class)) {
            Class<?>[] paramTypes = new Class[field.getAnnotation(MethodReflectParams.class).value().length];
            for (int i = 0; i < field.getAnnotation(MethodReflectParams.class).value().length; i++) {
                String v = field.getAnnotation(MethodReflectParams.class).value()[i];
                Class<?> vCls = null;
                // Each name goes through StaticMethodRef.resolveClass first and Class.forName
                // second. If both fail, the entry stays null and only a stack trace is printed.
                vCls = StaticMethodRef.resolveClass(v);
                if (vCls == null) {
                    try {
                        vCls = Class.forName(v);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                paramTypes[i] = vCls;
            }
            method = clazz.getDeclaredMethod(field.getName(), paramTypes);
            method.setAccessible(true);
        } else {
            // Only methods declared on clazz are searched, and parameters are ignored. With
            // overloads, the pick follows the order of getDeclaredMethods, which the platform does
            // not specify.
            Method[] methods = clazz.getDeclaredMethods();
            for (Method m : methods) {
                if (m.getName().equals(field.getName())) {
                    method = m;
                    method.setAccessible(true);
                    break;
                }
            }
        }
        // Only the name-only branch can reach this point without a method, because the annotated
        // branches already throw from getDeclaredMethod.
        if (method == null) {
            throw new NoSuchMethodException(field.getName());
        }
    }

    /**
     * Every failure is printed and turned into null, so a null return cannot tell a failed call
     * from a method that returned null.
     */
    public T call(Object obj, Object... args) {
        try {
            return (T) method.invoke(obj, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                e.getCause().printStackTrace();
            } else {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unwraps InvocationTargetException so callers see the invoked method's own throwable; access
     * and argument errors propagate unchanged.
     */
    public T callWithException(Object obj, Object... args) throws Throwable {
        try {
            return (T) method.invoke(obj, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            } else {
                throw e;
            }
        }
    }


    /**
     * Reports the parameter types of the method found in the constructor.
     */
    public Class<?>[] paramList() {
        return method.getParameterTypes();
    }
}
