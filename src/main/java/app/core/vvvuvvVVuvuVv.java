/*
 * Static package-manager helpers for this app and for other installed packages, plus builders for
 * uninstall and launcher intents. Each helper takes its PackageManager from a Context given by one
 * of two vVVuVVvuv accessors, or from a caller-supplied Context. Most helpers catch errors and
 * return a fallback value such as false, "error", null, 0, "unknown" or an empty list instead of
 * throwing. No mutable state is kept, so the methods can be called in any order.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class vvvuvvVVuvuVv {
    public static final String vuVvVuvvvuvuv = "AppUtil";

    public static boolean vVVVVvVvuVvvV(String pkg) {
        try {
            PackageManager pm = vVVuVVvuv.vVVVVvVvuVvvV().getPackageManager();
            // getApplicationInfo throws for an absent package, and any throwable is mapped to
            // false, so other lookup failures also read as not installed.
            pm.getApplicationInfo(pkg, 0);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static String vVvVvuuV() {
        PackageInfo info;
        try {
            // Queries this app's own package with GET_SIGNATURES, and only the first signature is
            // digested.
            info = vVVuVVvuv.vVVVVvVvuVvvV().getPackageManager().getPackageInfo(vVVVVvVvuVvvV(), PackageManager.GET_SIGNATURES);
            byte[] certificate = info.signatures[0].toByteArray();
            // The SHA-1 digest is taken over the whole encoded certificate and is always 20 bytes
            // long.
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(certificate);
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < publicKey.length; i++) {
                // Each byte is masked to the range 0..255 before formatting, so byte -1 becomes
                // "FF" rather than a sign-extended value.
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                // Single hex digits are zero-padded, so byte 0x0A becomes "0A".
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                // Colons go between bytes but not after the last one, so 20 bytes yield 59
                // characters.
                if (i != publicKey.length - 1)
                    hexString.append(":");
            }
            return hexString.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only after one of the two caught exceptions; other runtime errors propagate to
        // the caller.
        return "error";
    }

    public static Drawable vuVvVuvvvuvuv(String pkg) {
        try {
            ApplicationInfo applicationInfo = vVVuVVvuv.vuVvVuvvvuvuv().getPackageManager().getApplicationInfo(pkg, 0);
            if (applicationInfo != null) {
                // Returns null when the package is missing or the icon fails to load.
                return applicationInfo.loadIcon(vVVuVVvuv.vuVvVuvvvuvuv().getPackageManager());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int vuuVuvvu() {
        int versionCode = 0;
        try {
            Context context = vVVuVVvuv.vuVvVuvvvuvuv();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                // Any failure leaves the version code at 0.
                versionCode = info.versionCode;
            }
        } catch (Throwable e) {
            // Ignore it
        }
        return versionCode;
    }


    public static String vvVVvvuVvVuV() {
        String versionName = "";
        try {
            Context context = vVVuVVvuv.vuVvVuvvvuvuv();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                // If versionName itself is null, null is returned rather than the empty default.
                versionName = info.versionName;
            }
        } catch (Throwable e) {
            // Ignore it
        }
        return versionName;
    }

    /**
     * Opens the system uninstall screen for a package.
     * @param context   the context
     * @param packageName the package name
     */
    public static void vVVVVvVvuVvvV(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        // NEW_TASK is needed so that callers can pass a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static String vuVvVuvvvuvuv() {
        String installer = "unknown";
        try {
            installer = vVVuVVvuv.vVVVVvVvuVvvV().getPackageManager().getInstallerPackageName(vVVVVvVvuVvvV());
            // A null or empty installer name becomes "unknown", and a thrown exception keeps the
            // initial "unknown".
            if (TextUtils.isEmpty(installer)) {
                installer = "unknown";
            }
        } catch (Exception e) {
            // Ignored it
        }
        return installer;
    }

    public static String vVVVVvVvuVvvV() {
        return vVVuVVvuv.vVVVVvVvuVvvV().getPackageName();
    }


    public static List<PackageInfo> vuVvVuvvvuvuv(vVvvvvvVvVV<PackageInfo, Boolean> filter) {
        try {
            PackageManager pm = vVVuVVvuv.vuVvVuvvvuvuv().getPackageManager();
            List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
            if (filter != null) {
                // Filtering is delegated to VvVvVvVVvvv with the given filter, while a null filter
                // returns the package manager's list as is.
                return VvVvVvVVvvv.vuVvVuvvvuvuv(packageInfos, filter);
            } else {
                return packageInfos;
            }
        } catch (Exception error) {
            // Any failure yields an empty list, never null.
            return new ArrayList<>();
        }
    }

    /**
     * get the lanuch Intent
     *
     * @param context     the context
     * @param packageName the package name
     */
    @SuppressWarnings("deprecation")
    public static Intent vuVvVuvvvuvuv(Context context, String packageName) {
        final PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            // Confirms the package exists first, and a failed lookup leaves pkgInfo null so that
            // null is returned.
            pkgInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pkgInfo == null) {
            return null;
        }
        Intent resolveIntent = new Intent(
                Intent.ACTION_MAIN, null);
        // The query is limited to launcher activities in the given package.
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(pkgInfo.packageName);

        List<ResolveInfo> resolveInfoList = null;

        try {
            resolveInfoList = pm
                    .queryIntentActivities(
                            resolveIntent, 0);
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        if (resolveInfoList == null
                || resolveInfoList.isEmpty()) {
            return null;
        }
        // When several launcher activities match, only the first one is used.
        ResolveInfo resolveinfo = resolveInfoList.get(0);
        if (resolveinfo == null) {
            return null;
        }

        String pkgName = resolveinfo.activityInfo.packageName;
        String className = resolveinfo.activityInfo.name;
        // Builds a fresh explicit intent to the resolved component, with NEW_TASK so it can be
        // started from a non-Activity context.
        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName componentName = new ComponentName(pkgName, className);
        launchIntent.setComponent(componentName);
        return launchIntent;
    }
}
