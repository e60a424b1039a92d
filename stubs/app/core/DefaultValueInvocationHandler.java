package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * answers every call with the default value of its return type. For the listed methods
 * (comma-separated names) whose return type is an interface, createProxy answers with a proxy of
 * that interface that is itself served by this handler.
 */
public class DefaultValueInvocationHandler implements InvocationHandler {
    private final Set<String> methodNames;

    public DefaultValueInvocationHandler(String methodNames) {
        this.methodNames = new HashSet<>(Arrays.asList(methodNames.split(",")));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (methodNames.contains(method.getName())) {
            return createProxy(proxy, method, args == null ? new Object[0] : args);
        }
        return defaultValue(method.getReturnType());
    }

    public Object createProxy(Object proxy, Method method, Object... args) {
        Class<?> type = method.getReturnType();
        if (!type.isInterface()) {
            return defaultValue(type);
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, this);
    }

    public static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return (char) 0;
        return null;
    }
}
