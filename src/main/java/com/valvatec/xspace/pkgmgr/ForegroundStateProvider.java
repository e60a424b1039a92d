/*
 * Tracks whether any of the app's activities is currently started, and answers that question
 * across processes through a ContentProvider call. registerForegroundTracking hooks lifecycle
 * callbacks that add one to activityCount on every start and subtract one on every stop, so a
 * count above zero means at least one activity is between onStart and onStop. isAppForeground
 * reads the counter directly when vvuvuvvvuuV.vuuVuvvu() is true, and otherwise calls the provider
 * at CONTENT_URI, whose call() answers from the counter in the provider's own process. Because the
 * counter is a static field, each process has its own copy, and the remote answer reflects only
 * activities tracked in the provider's process.
 */
package com.valvatec.xspace.pkgmgr;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.vVVuVVvuv;
import app.core.vvVVuvVvuVv;
import app.core.vvuvuvvvuuV;

public class ForegroundStateProvider extends ContentProvider {
    public static final String IS_FOREGROUND_KEY = "is_foreground";
    public static final String IS_FOREGROUND_RESULT_KEY = "is_foreground_result_key";
    public static final String METHOD_NAME_KEY = "method_name";
    /**
     * Number of started-but-not-stopped activities in this process, changed only by the lifecycle
     * callbacks through the increment and decrement helpers.
     */
    public static int activityCount;
    public static String TAG = "ActivityMonitor";
    public static final Uri CONTENT_URI = Uri.parse(vvVVuvVvuVv.vuVvVuvvvuvuv("content://com.valvatec.xspace.lifecycle.").append(ForegroundStateProvider.class.getSimpleName()).toString());

    @Override // android.content.ContentProvider
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    public static ContentResolver getAppContentResolver() {
        return vVVuVVvuv.vVVVVvVvuVvvV().getContentResolver();
    }

    /**
     * In the remote case a null Bundle or a missing result key both count as not foreground, so a
     * failed lookup yields false.
     */
    public static boolean isAppForeground() {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            return activityCount > 0;
        }
        Bundle value = getAppContentResolver().call(CONTENT_URI, IS_FOREGROUND_KEY, null, null);
        return value != null && value.getBoolean(IS_FOREGROUND_RESULT_KEY, false);
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        return false;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override // android.content.ContentProvider
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // The method name, arg and extras are all ignored: any call to this provider gets the same
        // foreground answer.
        Bundle result = new Bundle();
        result.putBoolean(IS_FOREGROUND_RESULT_KEY, activityCount > 0);
        return result;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Post-increment: returns the count before the change, e.g. 0 is returned and the count
     * becomes 1 when the first activity starts.
     */
    public static int incrementActivityCount() {
        int i = activityCount;
        activityCount = i + 1;
        return i;
    }

    /**
     * Returns the count before the change. Example: A starts (1), B starts (2), A stops (1), so
     * the app still counts as foreground until B stops and the count reaches 0.
     */
    public static int decrementActivityCount() {
        int i = activityCount;
        activityCount = i - 1;
        return i;
    }

    public static void registerForegroundTracking(Application application) {
        // Only start and stop touch the counter, so an activity that is paused but still visible
        // keeps the app in the foreground; the create and destroy callbacks compute values and
        // discard them.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() { // from class: com.valvatec.xspace.pkgmgr.ForegroundStateProvider.1
            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ForegroundStateProvider.getTag();
                activity.getClass().getSimpleName();
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityStarted(Activity activity) {
                ForegroundStateProvider.incrementActivityCount();
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityResumed(Activity activity) {
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityPaused(Activity activity) {
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityStopped(Activity activity) {
                ForegroundStateProvider.decrementActivityCount();
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override // android.app.Application.ActivityLifecycleCallbacks
            public void onActivityDestroyed(Activity activity) {
                ForegroundStateProvider.getTag();
                activity.getClass().getSimpleName();
            }
        });
    }
}
