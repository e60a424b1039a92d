/*
 * Keeps reflection handles for ActivityManager and its nested PendingIntentInfo class, loaded by
 * ReflectLoader into static fields. Each PendingIntentInfoRef accessor first checks its FieldRef
 * for null. When a handle is absent, the setters do nothing and the getters return null or -1
 * rather than throwing.
 */
package app.core;

import android.app.ActivityManager;

public class ActivityManagerRef {
    public static Class<?> TYPE = ReflectLoader.load(ActivityManagerRef.class, ActivityManager.class);

    public static class PendingIntentInfoRef {
        public static Class<?> TYPE = ReflectLoader.load(PendingIntentInfoRef.class, "android.app.ActivityManager$PendingIntentInfo");
        public static FieldRef<String> mCreatorPackage;
        public static FieldRef<Integer> mCreatorUid;

        public static void mCreatorPackage(Object receiver, String hostPackageName) {
            if (mCreatorPackage != null) mCreatorPackage.set(receiver, hostPackageName);
        }

        public static void mCreatorUid(Object receiver, int uid) {
            if (mCreatorUid != null) mCreatorUid.set(receiver, uid);
        }

        public static String mCreatorPackage(Object receiver) {
            return mCreatorPackage != null ? mCreatorPackage.get(receiver) : null;
        }
 
        public static int mCreatorUid(Object receiver) {
            // -1 is returned when no field handle was loaded; otherwise the Integer from get is
            // unboxed.
            return mCreatorUid != null ? mCreatorUid.get(receiver) : -1;
        }
    }
}
