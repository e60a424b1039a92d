/*
 * Detects MIUI by running getprop for two version properties, caching only the answer derived from
 * the second one.
 */
package app.core;

import android.text.TextUtils;

public class SystemUtil {
    public static final String TAG = "SystemUtil";

    /**
     * Stays null until isMiui reaches the version-code check, so a hit on the name property is
     * re-queried every call.
     */
    public static Boolean miuiCache = null;

    // Reads an Android system property through the getprop command.
    public static String getProp(String property) {
        if (!TextUtils.isEmpty(property)) {
            try {
                final Process process = Runtime.getRuntime().exec("getprop " + property);
                return vuuuVVuvVu.vVVVVvVvuVvvV(process.getInputStream());
            }
            catch (final Throwable ex) {/* ignore */}
        }
        // Reached for a null or empty name, or when exec throws.
        return null;
    }

    public static boolean isMiui() {
        if (miuiCache != null) return miuiCache;
        if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) return true;

        miuiCache = !TextUtils.isEmpty(getProp("ro.miui.ui.version.code"));
        return miuiCache;
    }
}
