package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;

import java.io.File;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * package manager of the virtual environment: answers for the packages cloned into it, per
 * sandbox user.
 */
public class VVVuVVuVVv {

    public static final VVVuVVuVVv vuVvVuvvvuvuv = new VVVuVVuVVv();

    public static VVVuVVuVVv vVVuuvVuuV() {
        return vuVvVuvvvuvuv;
    }

    /**
     * The package info of a clone, read from the APK it was installed from, or from the host
     * while that APK is the host's own. Null when the package isn't installed for userId.
     */
    public PackageInfo vVvVvuuV(String pkg, int flags, int userId) {
        if (!VirtualCore.get().vVVVVvVvuVvvV(userId, pkg)) {
            return null;
        }
        Context context = VirtualCore.get().getContext();
        PackageManager pm = context.getPackageManager();
        String apkPath = vuVvVuvvvuvuv(pkg, flags, userId);
        PackageInfo info = null;
        if (!TextUtils.isEmpty(apkPath) && new File(apkPath).isFile()) {
            info = pm.getPackageArchiveInfo(apkPath, flags);
        }
        if (info == null) {
            try {
                info = pm.getPackageInfo(pkg, flags);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        if (info.applicationInfo != null && !TextUtils.isEmpty(apkPath)) {
            info.applicationInfo.sourceDir = apkPath;
            info.applicationInfo.publicSourceDir = apkPath;
        }
        return info;
    }

    /**
     * The APK path of a clone, or null when the package isn't installed for userId.
     */
    public String vuVvVuvvvuvuv(String pkg, int flags, int userId) {
        if (!VirtualCore.get().vVVVVvVvuVvvV(userId, pkg)) {
            return null;
        }
        return VirtualCore.get().getApkPath(pkg, userId, false);
    }
}
