package app.core;

/**
 * Passes the named service method through to the real service.
 */
public class SimpleMethod extends ArgumentInterceptor {
    public SimpleMethod(String name) {
        super(name);
    }
}
