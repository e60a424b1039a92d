/*
 * Looks up android.ddm.DdmHandleAppName through ReflectLoader and declares a static method
 * reference taking a String and an int.
 */
package app.core;

import mirror.MethodParams;

public class DdmAppNameHook {
    public static Class Class = ReflectLoader.load(DdmAppNameHook.class, "android.ddm.DdmHandleAppName");
    @MethodParams({String.class, int.class})
    public static StaticMethodRef<Void> setAppName;
}
