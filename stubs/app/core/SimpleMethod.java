package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * passes the named service method through to the real service.
 */
public class SimpleMethod extends ArgumentInterceptor {
    public SimpleMethod(String name) {
        super(name);
    }
}
