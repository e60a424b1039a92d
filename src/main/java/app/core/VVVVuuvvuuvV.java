package app.core;

import android.content.res.AssetManager;

import mirror.MethodParams;

/**
 * Reflective handles to android.content.res.AssetManager: its constructor and addAssetPath.
 */
public class VVVVuuvvuuvV {
    public static Class<?> TYPE = ReflectLoader.load(VVVVuuvvuuvV.class, AssetManager.class);
    public static ReflectConstructor<AssetManager> ctor;

    @MethodParams({String.class})
    public static MethodInvoker<Integer> addAssetPath;
}
