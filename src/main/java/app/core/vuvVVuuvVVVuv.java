package app.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were created, as VuuvvvuuVvVVv records them.
 */
public final class vuvVVuuvVVVuv {

    public static final List<Activity> activities = new ArrayList<>();
    public static int resumedCount;

    public static synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public static synchronized void vuVvVuvvvuvuv() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the open activities of the named class.
     */
    public static synchronized void vuVvVuvvvuvuv(String className) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * True while none of the app's activities is in front.
     */
    public static synchronized boolean vVvVvuuV() {
        return resumedCount <= 0;
    }
}
