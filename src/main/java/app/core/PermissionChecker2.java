package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.valvatec.xspace.ui.main.MainActivity;

/**
 * Runtime permission state of the app, and the way back to the main screen once they are granted.
 */
public final class PermissionChecker2 {

    private PermissionChecker2() {
    }

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(vVVuVVvuv.vVVVVvVvuVvvV(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Brings the existing main screen to the front instead of stacking a new one.
     */
    public static void navigateToMain(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
