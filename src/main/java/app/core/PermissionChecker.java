package app.core;

import androidx.core.app.AppOpsManagerCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Compat library for the {@link Context#checkPermission(String, int, int)},
 * {@link android.os.Binder#getCallingPid()}, and
 * {@link android.os.Binder#getCallingUid()} APIs.
 * <p>
 * Besides the plain permission check it also checks the app op tied to the permission.
 * <p>
 * This class also provides APIs to check permissions for specific packages.
 */
public final class PermissionChecker {

    /**
     * Permission check result: this is returned by {@link #checkPermissionForPidAndUid}
     * if the permission has been granted to the given package.
     */
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;

    /**
     * Permission check result: this is returned by {@link #checkPermissionForPidAndUid}
     * if the permission has not been granted to the given package.
     */
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * Permission check result: this is returned by {@link #checkPermissionForPidAndUid}
     * if the permission has not been granted to the given package
     * because of the app op for that permission being set to something other
     * than {@link android.app.AppOpsManager#MODE_ALLOWED}.
     */
    public static final int PERMISSION_DENIED_APP_OP = PackageManager.PERMISSION_DENIED - 1;

    /**
     * Source retention only, so nothing of it exists at runtime. The results are 0 for granted, -1
     * for denied and -2 for denied by app op.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface PermissionResult {
    }

    /**
     * Checks whether you are allowed access to the provided {@code permission}.
     *
     * @param permission The permission you want to check.
     * @return {@link #PERMISSION_DENIED} if the calling pid and uid does not have permission
     * to access data protected by the permission. {@link #PERMISSION_DENIED_APP_OP} if the app
     * op associated with the permission has a mode other than
     * {@link android.app.AppOpsManager#MODE_ALLOWED}. {@link #PERMISSION_GRANTED} if the calling
     * pid and uid has permission.
     * @see #checkCallingOrSelfPermission
     */
    public static int checkSelfPermission(@NonNull2 Context context,
                                          @NonNull2 String permission) {
        // Uses this process's own pid, uid and package, so the uid lookup is never needed.
        return checkPermissionForPidAndUid(context, permission, android.os.Process.myPid(),
                android.os.Process.myUid(), context.getPackageName());
    }

    /**
     * Checks whether a given package and pid/uid combination has the given
     * {@code permission} granted.
     *
     * @param permission The permission you want to check.
     * @param pid        The process id for which you want to check the permission.
     * @param uid        The user id for which you want to check the permission.
     * @param packageName (optional) The package for which you want to check the permission. If
     *                   {@code null} is provided the first package of the uid is used.
     * @return {@link #PERMISSION_DENIED} if the calling pid and uid does not have permission
     * to access data protected by the permission. {@link #PERMISSION_DENIED_APP_OP} if the app
     * op associated with the permission has a mode other than
     * {@link android.app.AppOpsManager#MODE_ALLOWED}. {@link #PERMISSION_GRANTED} if the calling
     * pid and uid has permission.
     */
    public static int checkPermissionForPidAndUid(@NonNull2 Context context,
                                                  @NonNull2 String permission,
                                                  int pid,
                                                  int uid,
                                                  @Nullable2 String packageName) {
        // A platform denial returns before any app op lookup.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no tied app op is granted on the platform check alone.
        if (op == null) {
            return PERMISSION_GRANTED;
        }
        if (packageName == null) {
            // A null package is resolved from the uid. Only the first package is checked, even
            // when several share the uid.
            String[] packageNames = context.getPackageManager()
                    .getPackagesForUid(uid);
            // A uid that owns no packages is denied.
            if (packageNames == null || packageNames.length <= 0) {
                return PERMISSION_DENIED;
            }

            packageName = packageNames[0];
        }
        // Any mode other than MODE_ALLOWED, including ignored and default, gives
        // PERMISSION_DENIED_APP_OP.
        if (AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
                != android.app.AppOpsManager.MODE_ALLOWED) {
            return PERMISSION_DENIED_APP_OP;
        }
        return PERMISSION_GRANTED;
    }

    /**
     * Checks whether the current calling package has a given permission. Calls made from
     * this process are reported as {@link #PERMISSION_DENIED}.
     *
     * @param permission  The permission to check.
     * @param packageName The package name for the permission check.
     * @return {@link #PERMISSION_DENIED} if the calling pid and uid does not have permission
     * to access data protected by the permission. {@link #PERMISSION_DENIED_APP_OP} if the app
     * op associated with the permission has a mode other than
     * {@link android.app.AppOpsManager#MODE_ALLOWED}. {@link #PERMISSION_GRANTED} if the calling
     * package has the permission.
     * @see #checkCallingOrSelfPermission(Context, String)
     */
    public static int checkCallingPermission(@NonNull2 Context context,
                                             @NonNull2 String permission,
                                             @Nullable2 String packageName) {
        // A call from inside this process is denied here. checkCallingOrSelfPermission is the
        // method that covers that case.
        if (Binder.getCallingPid() == android.os.Process.myPid()) {
            return PERMISSION_DENIED;
        }
        return checkPermissionForPidAndUid(context, permission,
                Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }

    /**
     * Checks whether the current calling package has a given permission. If your package calls
     * itself the package name will be inferred, otherwise no package name is passed on.
     *
     * @param permission The permission to check.
     * @return {@link #PERMISSION_DENIED} if the calling pid and uid does not have permission
     * to access data protected by the permission. {@link #PERMISSION_DENIED_APP_OP} if the app
     * op associated with the permission has a mode other than
     * {@link android.app.AppOpsManager#MODE_ALLOWED}. {@link #PERMISSION_GRANTED} if the calling
     * package has the permission.
     * @see #checkCallingPermission(Context, String, String)
     */
    public static int checkCallingOrSelfPermission(@NonNull2 Context context,
                                                   @NonNull2 String permission) {

        final String packageName;
        // Outside a binder call the calling pid equals our own, so our package name is passed. For
        // other callers null makes the check resolve the package from the uid.
        if (Binder.getCallingPid() == android.os.Process.myPid()) {
            packageName = context.getPackageName();
        } else {
            packageName = null;
        }

        return checkPermissionForPidAndUid(context, permission,
                Binder.getCallingPid(), Binder.getCallingUid(), packageName);
    }
}
