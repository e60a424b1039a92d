package app.core;

import android.os.Build;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: which form
 * of the hidden PackageParser API the running SDK has.
 */
public class vVuvuVvvVuVVv {

    /**
     * Android 13 passes FrameworkPackageUserState.DEFAULT in place of a new PackageUserState.
     */
    public static boolean useDefaultUserState() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * From Android 9 certificates are collected by the static collectCertificates(Package, boolean).
     */
    public static boolean useStaticCertificateCollection() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
