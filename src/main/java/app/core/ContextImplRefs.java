/*
 * Holds a handle to the platform ContextImpl class, loaded by class name, plus typed field
 * references declared against it.
 */
package app.core;

import java.io.File;

public class ContextImplRefs {

    public static Class<?> TYPE = ReflectLoader.load(ContextImplRefs.class, "android.app.ContextImpl");
    public static FieldRef<File[]> mExternalCacheDirs;
    public static FieldRef<File[]> mExternalFilesDirs;
    public static FieldRef<String> mOpPackageName;
    public static FieldRef<Object> mDisplayAdjustments;

}
