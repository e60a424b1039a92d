package app.core;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its mirror
 * of android.app.ActivityThread, read for the activity records by token (the hidden field
 * mActivities) of the current ActivityThread.
 */
public class VuuvVuvVV {
    public static Class<?> TYPE = ReflectLoader.load(VuuvVuvVV.class, "android.app.ActivityThread");
    public static FieldRef<Map<Object, Object>> mActivities;

    /**
     * Null when the method can't be called.
     */
    public static Object currentActivityThread() {
        try {
            Method method = TYPE.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            return method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
