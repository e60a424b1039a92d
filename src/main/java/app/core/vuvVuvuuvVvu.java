/*
 * Reflection handles onto the framework class android.app.ContextImpl. TYPE is loaded through
 * ReflectLoader, and static method and field references are declared for its members. The static
 * helpers wrap those references so callers can read or write a Context's internal fields. Every
 * helper first checks its reference for null, then returns null or false, or does nothing, when it
 * is unset.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

import mirror.MethodParams;
import mirror.MethodReflectParams;

public class vuvVuvuuvVvu {
    /**
     * Null when the class cannot be loaded, which makes isInstance return false.
     */
    public static Class<?> TYPE = ReflectLoader.load(vuvVuvuuvVvu.class, "android.app.ContextImpl");


    @MethodParams(Context.class)
    public static MethodInvoker<Void> setOuterContext;

    @MethodReflectParams({"android.app.ActivityThread", "android.app.LoadedApk"})
    public static StaticMethodRef<Context> createAppContext;


    public static MethodInvoker<Context> getReceiverRestrictedContext;


    @MethodParams(Context.class)
    public static FieldRef<String> mBasePackageName;
    /**
     * Written by the mOpPackageName setter.
     */
    public static FieldRef<String> vuVvVuvvvuvuv;
    /**
     * Read by mDisplayAdjustments.
     */
    public static FieldRef<Object> vVVVVvVvuVvvV;
    public static FieldRef<Object> mPackageInfo;
    public static FieldRef<PackageManager> mPackageManager;

    /**
     * Backs both mObbDir accessors.
     */
    public static FieldRef<File> vVvVvuuV;
    /**
     * Backs both mExternalFilesDir accessors.
     */
    public static FieldRef<File> vuuVuvvu;
    /**
     * Backs both mExternalCacheDir accessors.
     */
    public static FieldRef<File> vvVVvvuVvVuV;
    /**
     * Read by mExternalFilesDirs.
     */
    public static FieldRef<File[]> vuvVVvvVVv;
    /**
     * Read by mExternalCacheDirs.
     */
    public static FieldRef<File[]> VuVuvvVVvVVvv;
    /**
     * Read by mExternalMediaDirs.
     */
    public static FieldRef<File[]> VuVuvuuuVuv;
    /**
     * Read by mExternalObbDirs.
     */
    public static FieldRef<File[]> vVVuuvVuuV;

    /**
     * Returns null when the method reference is unset, so callers cannot tell that case from a
     * null result of the call.
     */
    public static Context createAppContext(Object activityThread, Object packageInfo) {
        return createAppContext != null ? createAppContext.call(activityThread, packageInfo) : null;
    }

    public static boolean isInstance(Object o) {
        return TYPE != null ? TYPE.isInstance(o) : false;
    }

    public static void mBasePackageName(Context receiver, String mBasePackageName) {
        // The class name is written out because the parameter shadows the static field of the same
        // name.
        if (vuvVuvuuvVvu.mBasePackageName != null) {
            vuvVuvuuvVvu.mBasePackageName.set(receiver, mBasePackageName);
        }
    }

    public static Object mDisplayAdjustments(Context receiver) {
        return vVVVVvVvuVvvV != null ? vVVVVvVvuVvvV.get(receiver) : null;
    }

    /**
     * A null return means either that the reference is unset or that the field holds null.
     */
    public static File mExternalCacheDir(Context receiver) {
        return vvVVvvuVvVuV != null ? vvVVvvuVvVuV.get(receiver) : null;
    }

    public static File[] mExternalCacheDirs(Context receiver) {
        return VuVuvvVVvVVvv != null ? VuVuvvVVvVVvv.get(receiver) : null;
    }

    public static File mExternalFilesDir(Context receiver) {
        return vuuVuvvu != null ? vuuVuvvu.get(receiver) : null;
    }

    public static File[] mExternalFilesDirs(Context receiver) {
        return vuvVVvvVVv != null ? vuvVVvvVVv.get(receiver) : null;
    }

    public static File[] mExternalMediaDirs(Context receiver) {
        return VuVuvuuuVuv != null ? VuVuvuuuVuv.get(receiver) : null;
    }

    public static File[] mExternalObbDirs(Context receiver) {
        return vVVuuvVuuV != null ? vVVuuvVuuV.get(receiver) : null;
    }

    public static File mObbDir(Context receiver) {
        return vVvVvuuV != null ? vVvVvuuV.get(receiver) : null;
    }

    public static void mOpPackageName(Context receiver, String mOpPackageName) {
        if (vuVvVuvvvuvuv != null) {
            vuVvVuvvvuvuv.set(receiver, mOpPackageName);
        }
    }

    public static void mExternalCacheDir(Context receiver, File externalCacheDir) {
        if (vvVVvvuVvVuV != null) {
            vvVVvvuVvVuV.set(receiver, externalCacheDir);
        }
    }

    public static void mExternalFilesDir(Context receiver, File externalFilesDir) {
        if (vuuVuvvu != null) {
            vuuVuvvu.set(receiver, externalFilesDir);
        }
    }

    public static void mObbDir(Context receiver, File obbDir) {
        if (vVvVvuuV != null) {
            vVvVvuuV.set(receiver, obbDir);
        }
    }

}
