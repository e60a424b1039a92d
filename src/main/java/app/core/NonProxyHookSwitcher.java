/*
 * Switches hooking to the non-proxy mode through ProxyHookManager, but only when HookFlagChecker
 * reports the given flag as enabled; any throwable is swallowed and logged only in debug builds.
 */
package app.core;

public class NonProxyHookSwitcher {
    public static final String TAG = "vVvuvuvvuVv";
    public static final boolean debug = BuildConfig4.debug;

    public static void switchToNonProxyHook(String flag) {
        try {
            if(!HookFlagChecker.isEnabled(flag))
                return;

            ProxyHookManager.enableNonProxyHook();

        } catch (Throwable throwable){
            if(debug) Logger.log(TAG, "changeToNonProxyHook error!");
        }

    }
}
