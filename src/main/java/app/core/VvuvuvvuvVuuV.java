/*
 * Shows or removes one status-bar notification that reports how many notifications the content
 * provider is holding. refresh reads the stored count and two config switches, builds the
 * notification (on a high-importance channel from Android O on) and posts it under a fixed ID;
 * vvVVvvuVvVuV cancels that same ID. The singleton has no fields, and each method fetches the
 * context and NotificationManager again through vVVuVVvuv.vVVVVvVvuVvvV().
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.valvatec.xspace.R;
import com.valvatec.xspace.notification.NotificationActionContentProvider;
import com.valvatec.xspace.notification.NotificationDataWrapper;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;

import java.util.ArrayList;

/**
 * The app's own "new messages" notification, standing for the notifications the filter took from
 * the status bar. A tap opens NotificationTransitionActivity.
 */
public class VvuvuvvuvVuuV {

    public static final String CHANNEL_ID = "superclean_push";
    /**
     * A single fixed ID means each notify replaces the notification already shown, and cancel
     * removes exactly that one.
     */
    public static final int NOTIFICATION_ID = 0x4E4D;
    public static final String TRANSITION_ACTIVITY = "com.valvatec.xspace.notification.NotificationTransitionActivity";

    public static VvuvuvvuvVuuV instance;

    /**
     * Synchronized so that two threads making the first call both get the same instance.
     */
    public static synchronized VvuvuvvuvVuuV getInstance() {
        if (instance == null) {
            instance = new VvuvuvvuvVuuV();
        }
        return instance;
    }

    /**
     * The filter was switched on: show what it holds.
     */
    public void vuuVuvvu() {
        refresh();
    }

    /**
     * The filter was switched off: remove the notification.
     */
    public void vvVVvvuVvVuV() {
        NotificationManager manager = getManager();
        // getManager gives null when no app context is available, and then there is nothing to
        // cancel.
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Shows the stored count (number mode) or the newest message (details mode), or removes the
     * notification when showing is off or nothing is stored.
     */
    public void refresh() {
        int count = NotificationActionContentProvider.getNotificationCount();
        // A count of zero or less, or showing switched off, removes the notification so that no
        // stale count stays visible.
        if (count <= 0 || !NotificationServiceConfigManager.isNotificationPrivateShow()) {
            vvVVvvuVvVuV();
            return;
        }
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        NotificationManager manager = getManager();
        // Default title, e.g. count 3 gives "3 " followed by txt_notification_new_msg1, while
        // count 1 uses txt_new_messages_tips2.
        String title = count + " " + context.getString(count > 1 ? R.string.txt_notification_new_msg1 : R.string.txt_new_messages_tips2);
        String text = null;
        // In details mode the single newest entry supplies the text and, when it is not empty, the
        // title; in number mode, or with an empty list, text stays null and no content text is
        // shown.
        if (!NotificationServiceConfigManager.isNotificationPrivateMsgIsSimple()) {
            ArrayList<NotificationDataWrapper> list = NotificationActionContentProvider.getNotificationList(1);
            if (list != null && !list.isEmpty()) {
                NotificationDataWrapper newest = list.get(0);
                title = TextUtils.isEmpty(newest.title) ? title : newest.title;
                text = newest.text;
            }
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O a notification needs a channel; creating an existing channel again only
            // updates its name, so calling this on every refresh is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.txt_notification_new_msg), NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent().setClassName(context, TRANSITION_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across refreshes;
        // FLAG_IMMUTABLE is only available from M.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        builder.setSmallIcon(R.drawable.ic_notification_new_msg)
                .setContentTitle(title)
                .setContentText(text)
                .setNumber(count)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, flags));
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private NotificationManager getManager() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        return context == null ? null : (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
