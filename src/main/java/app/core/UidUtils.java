/*
 * Tells whether a UID is an application UID. The two reflective checkers each look up a hidden
 * isApp(int) method once under their own lock and cache it in static fields. They answer true
 * whenever that method is missing or the call fails. The third checker calls the public Process
 * method directly.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.UserHandle;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public final class UidUtils {

    @RequiresApi(16)
    public static class LegacyUserIdChecker {

        public static final Object lock = new Object();
        public static boolean initialized;
        public static Method isAppMethod;

        @SuppressLint("PrivateApi")
        public static boolean isAppUid(int uid) {
            try {
                synchronized (lock) {
                    // The flag is set before the lookup, so a failed lookup is never retried and
                    // every later call falls through to return true.
                    if (!initialized) {
                        initialized = true;
                        Class<?> cls = Class.forName("android.os.UserId");
                        isAppMethod = cls.getDeclaredMethod("isApp", Integer.TYPE);
                    }
                }
                // Read outside the lock; it is written only inside the lock, during the single
                // initialisation.
                if (isAppMethod != null) {
                    Boolean invoke = (Boolean) isAppMethod.invoke(null, uid);
                    if (invoke == null) {
                        // A null result is turned into an exception so the catch below handles it,
                        // which makes the method return true.
                        throw new NullPointerException();
                    }
                    return invoke.booleanValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the method was not found or the call threw; such UIDs are treated as
            // application UIDs.
            return true;
        }
    }

    /**
     * Same look-up-once-and-cache scheme as LegacyUserIdChecker; the only difference is that isApp
     * is looked up on UserHandle.
     */
    @RequiresApi(17)
    public static class UserHandleChecker {

        public static final Object lock = new Object();
        public static boolean initialized;
        public static Method isAppMethod;

        @SuppressLint("DiscouragedPrivateApi")
        public static boolean isAppUid(int uid) {
            try {
                synchronized (lock) {
                    if (!initialized) {
                        initialized = true;
                        Class<?> cls = UserHandle.class;
                        isAppMethod = cls.getDeclaredMethod("isApp", Integer.TYPE);
                    }
                }
                if (isAppMethod != null) {
                    Boolean invoke = (Boolean) isAppMethod.invoke(null, uid);
                    if (invoke == null) {
                        throw new NullPointerException();
                    }
                    return invoke;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

    }

    @RequiresApi(24)
    public static class ProcessUidChecker {

        public static boolean isAppUid(int uid) {
            // No reflection or caching here: this public method exists from API 24, matching the
            // annotation.
            return android.os.Process.isApplicationUid(uid);
        }

    }

    /**
     * Version 24 and up use the public Process call. Versions 17 to 23 reflect on UserHandle and
     * older ones on UserId, which answer true when that lookup fails.
     */
    public static boolean isAppUid(int uid) {
        return Build.VERSION.SDK_INT >= 24 ? ProcessUidChecker.isAppUid(uid)
                : Build.VERSION.SDK_INT >= 17 ? UserHandleChecker.isAppUid(uid) : LegacyUserIdChecker.isAppUid(uid);
    }

}
