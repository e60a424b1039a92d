package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * a hook for the named service method whose subclasses override invoke.
 */
public class MethodHook extends ArgumentInterceptor {
    public MethodHook(String name) {
        super(name);
    }
}
