/*
 * Listens to posted notifications and hands them to NotificationCleaner when the cleaner is
 * enabled. It skips this app's own lock-type notifications and ongoing ones. A receiver guarded by
 * PERMISSION_COMMON accepts cancel requests, which go through cancelNotificationModel, and enable
 * or disable toggles; enabling also pushes all active notifications to the cleaner. On API 24 and
 * 25, when vVVvVvvvvu.vuVvVuvvvuvuv() is true, attachBaseContext re-points the base service's
 * internal handler at a private HandlerThread, which onDestroy quits.
 */
package com.valvatec.xspace.notification;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.core.VvuvuvvuvVuuV;
import app.core.NotificationCleaner;
import app.core.vVVvVvvvvu;
import app.core.NotificationListenerHelper;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationFilterService extends NotificationListenerService {
    public static final String LOG_TAG = "NotificationListener";

    public static final String ACTION_ENABLE_NOTIFICATION = "action_enable_notification";
    public static final String EXTRA_ENABLE_NOTIFICATION = "key_enable_notification";
    public static final String EXTRA_WAKED_BY_SERVICE = "waked_by_notification_start_service";
    public static final String PERMISSION_COMMON = "com.valvatec.xspace.notification.permission.COMMON";
    public Handler handler;
    public ActionReceiver receiver;
    public HandlerThread handlerThread;

    /**
     * A lock notification carries an int extra key_lock_notification_type of 1, 2 or 3. getInt
     * yields 0 when the key is absent, so ordinary notifications return false.
     */
    private boolean isLockNotification(StatusBarNotification sbn) {
        if (sbn != null && sbn.getNotification() != null) {
            Bundle bundle = sbn.getNotification().extras;
            if (bundle != null) {
                int type = bundle.getInt("key_lock_notification_type");
                if (type == 1
                        || type == 3
                        || type == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when a non-empty array was handed to the cleaner. An empty or null result
     * or any exception gives false.
     */
    private boolean pushActiveNotifications() {
        try {
            StatusBarNotification[] allNotifications = getActiveNotifications();
            if (allNotifications != null && allNotifications.length > 0) {
                // 让通知管理器更新一下
                NotificationCleaner.getInstance().handleNotifications(allNotifications);

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void cancelIfNoContentView(StatusBarNotification sbn) {
        if (sbn != null) {
            if (sbn.getNotification().contentView == null) {
                NotificationCancelDataModel model = new NotificationCancelDataModel();
                model.packageName = sbn.getKey();
                model.id = sbn.getId();
                model.key = sbn.getPackageName();
                model.tag = sbn.getTag();

                cancelNotificationModel(model);
            }
        }

    }

    /**
     * Passes model.packageName to the single-argument cancelNotification(String key), so callers
     * must put the notification key in that field. Failures are printed and swallowed.
     */
    private void cancelNotificationModel(NotificationCancelDataModel model) {
        try {
            cancelNotification(model.packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void attachBaseContext(Context base) {
        if (!vVVvVvvvvu.vuVvVuvvvuvuv()) {
            super.attachBaseContext(base);
            return;
        }
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N
                && Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            super.attachBaseContext(base);
            return;
        }
        // The thread is started before any field is touched, so its Looper and queue exist when
        // they are injected below.
        handlerThread = new HandlerThread("NotificationListenerThread");
        handlerThread.start();
        super.attachBaseContext(base);
        try {
            // mHandler is read after super.attachBaseContext has run. Its mLooper and mQueue are
            // then replaced, so messages posted through that handler run on handlerThread. If the
            // reflection fails, the handler keeps its old looper and the thread still runs until
            // onDestroy.
            Field f = NotificationListenerService.class.getDeclaredField("mHandler");
            f.setAccessible(true);
            handler = (Handler) f.get(this);
            setFieldValue(handler, Handler.class, "mLooper", handlerThread.getLooper());
            setFieldValue(handler, Handler.class, "mQueue", handlerThread.getLooper().getQueue());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * getDeclaredField looks only at clazz itself, so clazz must be the declaring class. That is
     * why Handler.class is passed rather than the handler's runtime class.
     */
    public static void setFieldValue(Object obj, Class<?> clazz, String field, Object value)
            throws IllegalAccessException, NoSuchFieldException {
        Field f = clazz.getDeclaredField(field);
        f.setAccessible(true);
        f.set(obj, value);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The null check prevents a second registration. Because of the permission argument, only
        // senders holding PERMISSION_COMMON can deliver these broadcasts.
        if (receiver == null) {
            receiver = new ActionReceiver();
            IntentFilter filter = new IntentFilter("action_cancel_notification");
            filter.addAction(ACTION_ENABLE_NOTIFICATION);
            registerReceiver(receiver, filter, PERMISSION_COMMON, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A failure while clearing the list is ignored so that unregistering and quitting the
        // thread still happen.
        try {
            NotificationActionContentProvider.clearNotificationList();
        } catch (Exception e) {
        }

        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }

        if (handlerThread != null) {
            // quitSafely lets already-queued messages run before the looper stops.
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        // On connect, only this app's own non-lock notifications are forwarded, and only while the
        // cleaner is enabled.
        if (!NotificationCleaner.isNotificationCleanerEnabled()) {
            return;
        }
        forwardOwnActiveNotifications();

    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        NotificationActionContentProvider.clearNotificationList();
    }

    /**
     * 发生新notification
     */
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String tip = "onNotificationPosted " + sbn;

        boolean enabled = NotificationCleaner.isNotificationCleanerEnabled();

        String pkg = NotificationListenerHelper.vuVvVuvvvuvuv(sbn);

        // 跳过本应用自己发出的锁定类通知
        if (TextUtils.equals(pkg, this.getPackageName())) {
            if (isLockNotification(sbn)) {
                return;
            }
        }

        if (!enabled) {
            return;
        }

        try {
            if (sbn.getNotification() == null) {
                return;
            }
            if (TextUtils.isEmpty(pkg)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 判断flag是否需要忽略
        if (NotificationCleaner.isOngoingFlag(sbn.getNotification().flags)) {
            return;
        }

        // 判断是否需要忽略
        if (NotificationCleaner.getInstance().handleNotification(sbn)) {
            return;
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        String tip = "onNotificationRemoved " + sbn;
    }

    /**
     * 筛选出本应用的非锁定类活动通知并交给通知管理器
     */
    private void forwardOwnActiveNotifications() {
        // The finally block runs even if getActiveNotifications throws or returns null. In those
        // cases the cleaner still receives a call, with a zero-length array.
        StatusBarNotification[] allNotifications = new StatusBarNotification[0];
        try {
            allNotifications = getActiveNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (allNotifications == null) {
                allNotifications = new StatusBarNotification[0];
            }
            ArrayList<StatusBarNotification> list = new ArrayList<StatusBarNotification>();
            for (StatusBarNotification n : allNotifications) {
                // This compares the sender's getPackageName, not the NotificationListenerHelper
                // result used in onNotificationPosted.
                if (!TextUtils.equals(n.getPackageName(), this.getPackageName())) {
                    continue;
                }
                if (isLockNotification(n)) {
                    continue;
                }

                list.add(n);
            }
            NotificationCleaner.getInstance().handleNotifications(list.toArray(new StatusBarNotification[0]));
        }
    }

    /**
     * Static entry points that the receiver uses to reach this service's private sync and cancel
     * methods.
     */
    public static boolean syncActiveNotifications(NotificationFilterService s) {
        return s.pushActiveNotifications();
    }

    public static void cancelWith(NotificationFilterService s, NotificationCancelDataModel model) {
        s.cancelNotificationModel(model);
    }

    public class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            // The cancel extra is used only when it is a NotificationCancelDataModel; any other
            // Parcelable is ignored.
            if ("action_cancel_notification".equals(intent.getAction())) {
                Parcelable p = intent.getParcelableExtra("key_notification_extra");
                if (p != null) {
                    if (p instanceof NotificationCancelDataModel) {
                        NotificationCancelDataModel model = (NotificationCancelDataModel) p;
                        NotificationFilterService.cancelWith(NotificationFilterService.this, model);
                    }
                }
            } else if (ACTION_ENABLE_NOTIFICATION.equals(intent.getAction())) {
                // A missing extra defaults to false, so an enable broadcast without the flag takes
                // the disable branch.
                boolean enable = intent.getBooleanExtra(EXTRA_ENABLE_NOTIFICATION, false);
                if (enable) {
                    // Active notifications are pushed to the cleaner before
                    // VvuvuvvuvVuuV.getInstance().vuuVuvvu() is called.
                    NotificationFilterService.syncActiveNotifications(NotificationFilterService.this);
                    VvuvuvvuvVuuV.getInstance().vuuVuvvu();
                } else {
                    VvuvuvvuvVuuV.getInstance().vvVVvvuVvVuV();
                }
            }
        }
    }
}
