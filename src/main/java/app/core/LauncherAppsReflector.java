/*
 * Loads android.content.pm.LauncherApps through ReflectLoader and holds typed handles to its
 * package manager, service and user manager fields.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.IInterface;
import android.os.UserManager;

public class LauncherAppsReflector {
    public static Class<?> TYPE = ReflectLoader.load(LauncherAppsReflector.class, "android.content.pm.LauncherApps");
    public static FieldRef<PackageManager> mPm;
    public static FieldRef<IInterface> mService;
    public static FieldRef<UserManager> mUserManager;
}
