package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: a proxy
 * around a system service interface. The engine's host builds the proxy; this stand-in builds
 * none and hands out the original interface.
 */
public class BinderProxy<T> {
    private final T original;

    public BinderProxy(T original) {
        this.original = original;
    }

    public T getOriginal() {
        return original;
    }

    public T getBaseInterface() {
        return original;
    }

    public Object getBinder() {
        return original;
    }

    /**
     * What the hooked call returns to its caller: here the original interface.
     */
    public Object incrementErrorCount() {
        return original;
    }
}
