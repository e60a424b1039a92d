package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * which way the service hooks are installed: through binder proxies (the default) or without them.
 */
public final class ProxyHookManager {
    private static volatile boolean nonProxyHook;

    private ProxyHookManager() {
    }

    public static void enableNonProxyHook() {
        nonProxyHook = true;
    }
}
