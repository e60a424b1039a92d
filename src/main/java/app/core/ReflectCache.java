/*
 * Its static initializer passes this class and ActivityInfo to ReflectLoader.load and keeps the
 * result in TYPE. Two static method references carry their parameter types in annotations: int for
 * isFixedOrientation and TypedArray for isTranslucentOrFloating.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import mirror.MethodParams;
import mirror.MethodReflectParams;

public class ReflectCache {
    public static Class<?> TYPE = ReflectLoader.load(ReflectCache.class, ActivityInfo.class);

    @MethodReflectParams({"int"})
    public static StaticMethodRef<Boolean> isFixedOrientation;

    @MethodParams({TypedArray.class})
    public static StaticMethodRef<Boolean> isTranslucentOrFloating;
}
