package app.core;

/**
 * Which way the service hooks are installed: through binder proxies (the default) or without them.
 */
public final class ProxyHookManager {
    private static volatile boolean nonProxyHook;

    private ProxyHookManager() {
    }

    public static void enableNonProxyHook() {
        nonProxyHook = true;
    }

    public static boolean isNonProxyHook() {
        return nonProxyHook;
    }
}
