/*
 * Tracks the resumed activity. After init registers the singleton with the Application, each
 * resume stores its activity and a pause clears it only if it is still stored, so resumedActivity
 * is null between screens.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Keeps the activity of the app that is in front, for the lock screens.
 */
public class LockActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final LockActivityTracker instance = new LockActivityTracker();
    public boolean registered;
    public Activity resumedActivity;

    public static LockActivityTracker getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        // Registers at most once. A context whose application context is not an Application leaves
        // registered false, so a later call can still register.
        if (registered || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        registered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The identity check stops a late pause of an older activity from clearing a newer one
        // that has already resumed.
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
