package app.core;

import android.app.Activity;
import android.os.IBinder;

import java.lang.reflect.Field;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its mirror
 * of android.app.Activity, read for the activity's token (the hidden field mToken).
 */
public class VvVvuvVu {

    /**
     * Null when the field can't be read.
     */
    public static IBinder getToken(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mToken");
            field.setAccessible(true);
            return (IBinder) field.get(activity);
        } catch (Exception e) {
            return null;
        }
    }
}
