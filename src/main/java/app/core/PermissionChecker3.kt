package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valvatec.xspace.R

/**
 * Storage and camera permission checks of the hidden-file screens. A check that fails asks for
 * the permission with the caller's request code and returns false; the answer comes back to the
 * activity's onRequestPermissionsResult / onActivityResult under that code.
 */
object PermissionChecker3 {

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        return if (VuuvuuvuuuVV.isAtLeastAndroid11()) {
            vvvvuvVuvuVVV.vuVvVuvvvuvuv()
        } else {
            vVvuuvuuvuV.vuVvVuvvvuvuv(vVvuuvuuvuV.VVuVVuuvVuuV.toTypedArray())
        }
    }

    @JvmStatic
    fun checkStoragePermission(activity: Activity, requestCode: Int): Boolean {
        if (hasStoragePermission(activity)) {
            return true
        }
        if (VuuvuuvuuuVV.isAtLeastAndroid11()) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivityForResult(intent, requestCode)
        } else {
            ActivityCompat.requestPermissions(
                activity, vVvuuvuuvuV.VVuVVuuvVuuV.toTypedArray(), requestCode
            )
        }
        return false
    }

    @JvmStatic
    fun checkMediaPermission(activity: Activity, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
        return false
    }

    /** Explains a refused camera permission and offers the app's settings page. */
    @JvmStatic
    fun onDenied(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.txt_camera_permission_denied)
            .setPositiveButton(R.string.txt_go_settings) { _, _ ->
                FilePermissionNavigator.openPermissionPage(activity)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
