package app.core;

/**
 * A hook for the named service method whose subclasses override invoke.
 */
public class MethodHook extends ArgumentInterceptor {
    public MethodHook(String name) {
        super(name);
    }
}
