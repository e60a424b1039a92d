package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import androidx.core.content.ContextCompat;

import com.valvatec.xspace.model.CheckStateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of the check before a clone is launched: the clone runs with the vault's permissions,
 * so the dangerous permissions it asks for must be granted to the vault first. Once the step is
 * through, the app is handed on for launching.
 */
public class VvuVVVvvvuV {

    public CheckStateBean state;
    public int mode;
    public boolean checked;

    public VvuVVVvvvuV(CheckStateBean state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    public void setCheckState(CheckStateBean state) {
        this.state = state;
        checked = false;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Launches at once when nothing is missing; otherwise asks for the missing permissions and
     * launches when the request has been answered.
     */
    public void onStateRequested(final vVVVuuuuVVVvu.vuVvVuvvvuvuv listener) {
        if (listener == null || state == null) {
            return;
        }
        final Activity activity = state.getActivity();
        final String pkgName = state.getPkgName();
        if (listener.vuVvVuvvvuvuv(activity, pkgName)) {
            checked = true;
            listener.vuVvVuvvvuvuv(state.getInfo(), pkgName);
            return;
        }
        listener.vuVvVuvvvuvuv(missingPermissions(activity, pkgName), state.getAppName(), pkgName, results -> {
            checked = true;
            listener.vuVvVuvvvuvuv(state.getInfo(), pkgName);
        });
    }

    public void onReset() {
        checked = false;
    }

    /**
     * The step has no screen of its own, so back is never consumed here.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The dangerous permissions the package asks for that the vault does not hold. A package the
     * phone does not know asks for nothing.
     */
    public static String[] missingPermissions(Context context, String pkgName) {
        List<String> missing = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (isDangerous(pm, permission)
                            && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return missing.toArray(new String[0]);
    }

    private static boolean isDangerous(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
