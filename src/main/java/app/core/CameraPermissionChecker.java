package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

/**
 * Checks and requests one runtime permission; cameraChecker is the one for the camera.
 */
public final class CameraPermissionChecker {

    public static final CameraPermissionChecker cameraChecker = new CameraPermissionChecker(Manifest.permission.CAMERA);

    private final String permission;

    private CameraPermissionChecker(String permission) {
        this.permission = permission;
    }

    public boolean isGranted(Context context) {
        return PermissionUtils.isGranted(context, permission);
    }

    /**
     * The answer comes back to the activity's onRequestPermissionsResult under requestCode.
     */
    public void request(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }
}
