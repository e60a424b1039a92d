/*
 * Tells whether the caller's context holds a given runtime permission.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks for a given context.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Any result other than PERMISSION_GRANTED gives false.
     */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
