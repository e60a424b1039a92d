package app.core;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The runtime permissions the app needs below Android 11, and whether they are all granted.
 */
public final class vVvuuvuuvuV {

    public static final List<String> VVuVVuuvVuuV = Arrays.asList(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE);

    public static boolean vuVvVuvvvuvuv(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(vVVuVVvuv.vVVVVvVvuVvvV(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a map of permission request results holds results and all of them are granted.
     */
    public static boolean vuVvVuvvvuvuv(Map<String, Integer> results) {
        if (results == null || results.isEmpty()) {
            return false;
        }
        for (Integer result : results.values()) {
            if (result == null || result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
