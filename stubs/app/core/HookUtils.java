package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * helpers of the service hooks: the interfaces a binder class implements, and the rewrite of a
 * guest app's package name in call arguments.
 */
public final class HookUtils {
    private HookUtils() {
    }

    /**
     * The interfaces of the class and of all its superclasses, each once.
     */
    public static Class<?>[] getAllInterfaces(Class<?> clazz) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                interfaces.add(i);
            }
        }
        return interfaces.toArray(new Class[0]);
    }

    /**
     * Replaces the first argument naming the current guest package with the host package.
     */
    public static void adjustArgs(Object[] args) {
        String current = AppHolder.get().getCurrentPackage();
        if (args == null || current == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            if (current.equals(args[i])) {
                args[i] = VirtualHookBase.getHostPackageName();
                return;
            }
        }
    }
}
