/*
 * Static logging helpers switched on and off by a shared public flag that starts as true. When the
 * flag is true, logException prints the stack trace to standard error and showToast shows a short
 * toast. logDebug and logInfo forward to the tagged variants with TAG.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

public class ProxyLog {
    /**
     * Public and static, so code anywhere can flip it directly as well as through enable and
     * disable.
     */
    public static boolean enabled = true;
    public static final String TAG = "HttpProxyCacheDebuger";

    public static void enable() {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void disable() {
        enabled = false;
    }

    public static void logDebugTagged(String tag, String msg) {
        if (enabled && msg != null) {
            TextUtils.isEmpty(msg);
        }
    }

    public static void logInfoTagged(String tag, String msg) {
        if (enabled && msg != null) {
            TextUtils.isEmpty(msg);
        }
    }

    public static void logWarning(String msg) {
        if (enabled) {
            TextUtils.isEmpty(msg);
        }
    }

    public static void logDebug(String msg) {
        logDebugTagged(TAG, msg);
    }

    public static void logInfo(String msg) {
        logInfoTagged(TAG, msg);
    }

    public static void logError(String tag, String msg) {
        if (enabled) {
            TextUtils.isEmpty(msg);
        }
    }

    public static void logException(String tag, Exception e) {
        if (enabled) {
            TextUtils.isEmpty(tag);
            e.printStackTrace();
        }
    }

    /**
     * Skips empty or null messages even when enabled, so no blank toast appears.
     */
    public static void showToast(Activity context, String message) {
        if (enabled) {
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
