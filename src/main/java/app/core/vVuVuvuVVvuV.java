package app.core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a permission, and whether it may use the external storage.
 */
public final class vVuVuvuVVvuV {

    public static boolean vuVvVuvvvuvuv(String permission) {
        return ContextCompat.checkSelfPermission(vVVuVVvuv.vVVVVvVvuVvvV(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean vuVvVuvvvuvuv() {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return vuVvVuvvvuvuv(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
