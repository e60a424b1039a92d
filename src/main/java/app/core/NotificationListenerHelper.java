package app.core;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.util.List;

/**
 * Notification listener helpers: access check, settings intent, rebind, and the package a
 * notification really comes from.
 */
public class NotificationListenerHelper {

    public static final String LISTENER_CLASS = "com.valvatec.xspace.notification.NotificationFilterService";

    /**
     * Extras key under which Notification.Builder stores the ApplicationInfo of the app that built
     * the notification.
     */
    public static final String EXTRA_BUILDER_APPLICATION_INFO = "android.appInfo";

    /**
     * The package that built the notification. A cloned app posts through this app, so the sender
     * package is this app's; the builder's ApplicationInfo still names the clone. Falls back to the
     * sender package.
     */
    public static String vuVvVuvvvuvuv(StatusBarNotification sbn) {
        if (sbn == null) {
            return null;
        }
        Notification notification = sbn.getNotification();
        Bundle extras = notification != null ? notification.extras : null;
        if (extras != null) {
            try {
                Object info = extras.getParcelable(EXTRA_BUILDER_APPLICATION_INFO);
                if (info instanceof ApplicationInfo && !TextUtils.isEmpty(((ApplicationInfo) info).packageName)) {
                    return ((ApplicationInfo) info).packageName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sbn.getPackageName();
    }

    /**
     * Whether the user granted notification access to NotificationFilterService.
     */
    public static boolean vVvVvuuV() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        if (context == null) {
            return false;
        }
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(flat)) {
            return false;
        }
        ComponentName self = new ComponentName(context, LISTENER_CLASS);
        for (String name : flat.split(":")) {
            ComponentName cn = ComponentName.unflattenFromString(name);
            if (self.equals(cn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether NotificationFilterService is running.
     */
    public static boolean vuuVuvvu() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (LISTENER_CLASS.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the system to bind NotificationFilterService again.
     */
    public static void vuvVVvvVVv() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationListenerService.requestRebind(new ComponentName(vVVuVVvuv.vVVVVvVvuVvvV(), LISTENER_CLASS));
        }
    }

    /**
     * Opens the system's notification access settings.
     */
    public static Intent vuVvVuvvvuvuv() {
        return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }
}
