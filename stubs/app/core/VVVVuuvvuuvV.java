package app.core;

import android.content.res.AssetManager;

import mirror.MethodParams;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * reflective handles to android.content.res.AssetManager: its constructor and addAssetPath.
 */
public class VVVVuuvvuuvV {
    public static Class<?> TYPE = ReflectLoader.load(VVVVuuvvuuvV.class, AssetManager.class);
    public static ReflectConstructor<AssetManager> ctor;

    @MethodParams({String.class})
    public static MethodInvoker<Integer> addAssetPath;
}
