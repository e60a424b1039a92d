/*
 * Keeps vuvVVuuvVVVuv up to date with the app's activities: each created activity is added and
 * each destroyed one removed, while resumedCount goes up on resume and down on pause, so it counts
 * activities currently resumed. The started, stopped and save-state callbacks do nothing.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Records the app's activities in vuvVVuuvVVVuv as they are created, resumed, paused and
 * destroyed.
 */
public class VuuvvvuuVvVVv implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        vuvVVuuvVVVuv.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The increment is a read-modify-write, so it runs under the vuvVVuuvVVVuv class lock,
        // where two changes at once cannot lose one.
        synchronized (vuvVVuuvVVVuv.class) {
            vuvVVuuvVVVuv.resumedCount++;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (vuvVVuuvVVVuv.class) {
            vuvVVuuvVVVuv.resumedCount--;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        vuvVVuuvVVVuv.remove(activity);
    }
}
