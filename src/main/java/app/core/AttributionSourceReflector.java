/*
 * Reads and writes fields of android.content.AttributionSourceState through reflection, with TYPE
 * holding the class that ReflectLoader loads. Each accessor checks its FieldRef for null first.
 * When a field handle is absent, the setter does nothing and the getter returns a fallback.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcelable;
import android.os.Process;

public class AttributionSourceReflector {
    public static Class<?> TYPE = ReflectLoader.load(AttributionSourceReflector.class, "android.content.AttributionSourceState");

    public static FieldRef<Parcelable[]> next;
    public static FieldRef<String> packageName;
    public static FieldRef<IBinder> token;
    public static FieldRef<Integer> uid;

    public static void next(Object target, Parcelable[] value) {
        if (next != null) {
            next.set(target, value);
        }
    }

    public static void packageName(Object target, String value) {
        if (packageName != null) {
            packageName.set(target, value);
        }
    }

    public static void token(Object target, IBinder value) {
        if (token != null) {
            token.set(target, value);
        }
    }

    public static void uid(Object target, int value) {
        if (uid != null) {
            uid.set(target, value);
        }
    }


    /**
     * With no next field handle, this returns null rather than an empty array.
     */
    public static Parcelable[] next(Object target) {
        if (next != null)
            return (Parcelable[]) next.get(target);
        return null;
    }

    public static String packageName(Object target) {
        if (packageName != null)
            return packageName.get(target);
        return null;
    }


    public static IBinder token(Object target) {
        if (token != null)
            return (IBinder) token.get(target);
        return null;
    }

    public static int uid(Object target) {
        if (uid != null)
            return (int) uid.get(target);
        // With no uid field handle, this returns the calling process's own uid instead of 0.
        return Process.myUid();
    }
}
