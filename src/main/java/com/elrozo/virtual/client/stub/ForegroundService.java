/*
 * Service that puts itself in the foreground or leaves it according to a boolean extra on each
 * start intent. createNotification builds the notification for startForeground, choosing by API
 * level and target SDK, and onDestroy always stops foreground and calls stopSelf.
 */
package com.elrozo.virtual.client.stub;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.core.VuVuvuuuvvVvu;
import app.core.vVVvvVuvuvvVV;
import app.core.vuvVuuuVu;

public class ForegroundService extends ShadowService {
	/**
	 * 1 << 29 equals 536870912, used as the id of the foreground notification.
	 */
	public static final int NOTIFICATION_ID = 1 << 29;
    public static final String TAG = ForegroundService.class.getSimpleName();
    public static final boolean DEBUG = vuvVuuuVu.vuVvVuvvvuvuv;

    public static Notification createNotification(Context context) {
        // Below API 26 a bare Notification is used. From 26, a channel is created and used only
        // when the app targets 26 or higher.
        if (Build.VERSION.SDK_INT < 26) {
            return new Notification();
        } else {
            ApplicationInfo targetContext = context.getApplicationInfo();
            if (targetContext != null && targetContext.targetSdkVersion >= 26) {
                vVVvvVuvuvvVV.vuVvVuvvvuvuv(context, vVVvvVuvuvvVV.vVVVVvVvuVvvV, "default");
                // The same id passed to the call above is the builder's channel id.
                Notification.Builder builder = new Notification.Builder(context, vVVvvVuvuvvVV.vVVVVvVvuVvvV);
                return builder.build();
            } else {
                return new Notification();
            }
        }
    }

	@Override
	public void onCreate() {
		super.onCreate();
		if (DEBUG) {
			VuVuvuuuvvVvu.vuVvVuvvvuvuv(TAG, "onCreate");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		VuVuvuuuvvVvu.vuVvVuvvvuvuv(TAG, "onDestroy");
		// Passing true takes the stop branch: stopForeground(true) removes the notification, then
		// stopSelf.
		updateForeground(true );
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (DEBUG) {
			VuVuvuuuvvVvu.vuVvVuvvvuvuv(TAG, "onStartCommand: intent %s, flags %s", intent, Integer.toHexString(flags));
		}
		// A null intent leaves the foreground state unchanged.
		if (intent != null) {
			// The extra defaults to false, so a start intent without it enters the foreground;
			// only true stops the service.
			updateForeground(intent.getBooleanExtra("_VA_|_stop_foreground_", false));
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private void updateForeground(boolean stopService) {
		if (!stopService) {
			startForeground(NOTIFICATION_ID, createNotification(getApplicationContext()));
		} else {
			stopForeground(true);
			stopSelf();
		}
	}
}
