/*
 * Listens for the system broadcast sent when system dialogs are closed, reads its reason extra,
 * and starts the app's lock path when the user leaves via the home key, the full-screen gesture or
 * recent apps. showLockScreen sets a flag on the VVvuvuuvVuVvv singleton to true and passes
 * FindPasswordActivity's class name to vuvVVuuvVVVuv. The lock reason and any other reason do
 * nothing.
 */
package com.valvatec.xspace.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.valvatec.xspace.ui.activity.FindPasswordActivity;

import app.core.VVvuvuuvVuVvv;
import app.core.vuvVVuuvVVVuv;

public class HomeBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;
    public static final String EXTRA_REASON = "reason";
    public static final String REASON_FS_GESTURE = "fs_gesture";
    public static final String REASON_HOME_KEY = "homekey";
    public static final String REASON_LOCK = "lock";
    public static final String REASON_RECENT_APPS = "recentapps";
    public static final String TAG = "HomeWatcherReceiver";
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    private void showLockScreen(Context context) {
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(true);
        vuvVVuuvVVVuv.vuVvVuvvvuvuv(FindPasswordActivity.class.getName());
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(intent.getAction())) {
            String reason = intent.getStringExtra(EXTRA_REASON);
            // Each constant is the receiver of equalsIgnoreCase, so a missing (null) reason fails
            // every comparison without throwing and nothing happens; matching ignores case.
            if (!REASON_HOME_KEY.equalsIgnoreCase(reason) && !REASON_FS_GESTURE.equalsIgnoreCase(reason)) {
                if (REASON_RECENT_APPS.equalsIgnoreCase(reason)) {
                    showLockScreen(context);
                } else if (!REASON_LOCK.equalsIgnoreCase(reason)) {
                }
            } else {
                showLockScreen(context);
            }
        }
    }
}
