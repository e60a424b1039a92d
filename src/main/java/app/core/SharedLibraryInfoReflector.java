/*
 * Reflective handles to android.content.pm.SharedLibraryInfo: its class, three fields, a
 * nine-argument constructor and getAllCodePaths. Each static accessor wraps one handle and returns
 * null whenever that handle is null. Callers therefore get null both when a handle is absent and
 * when the stored value itself is null.
 */
package app.core;

import android.content.pm.SharedLibraryInfo;
import android.content.pm.VersionedPackage;

import java.util.List;

import mirror.MethodParams;

public class SharedLibraryInfoReflector {

    static public Class<?> TYPE = ReflectLoader.load(SharedLibraryInfoReflector.class, "android.content.pm.SharedLibraryInfo");

    public static FieldRef<String> mPath;

    public static FieldRef<String> mName;

    public static FieldRef<List> mCodePaths;


    /**
     * Names the nine parameter types of the SharedLibraryInfo constructor that this handle refers
     * to.
     */
    @MethodParams({String.class, String.class, List.class, String.class, long.class, int.class, VersionedPackage.class,
            List.class, List.class})
    public static ReflectConstructor<SharedLibraryInfo> ctor;

    public static MethodInvoker<List> getAllCodePaths;


    public static List mCodePaths(Object _this) {
        if(mCodePaths!=null){
            return mCodePaths.get(_this);
        }
        return null;
    }

    public static String mName(Object _this) {
        if(mName !=null){
            return mName.get(_this);
        }
        return null;
    }

    public static String mPath(Object _this) {
        if(mPath !=null){
            return mPath.get(_this);
        }
        return null;
    }

    public static List getAllCodePaths(Object _this) {
        if(getAllCodePaths!=null){
            return getAllCodePaths.call(_this);
        }
        return null;
    }
}
