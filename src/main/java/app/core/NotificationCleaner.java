package app.core;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.valvatec.xspace.notification.NotificationActionContentProvider;
import com.valvatec.xspace.notification.NotificationCancelDataModel;
import com.valvatec.xspace.notification.NotificationDataWrapper;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;

import java.util.Calendar;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cancels notifications from packages on the show lists, keeps a copy of each through
 * NotificationActionContentProvider, and keeps a count of recently cancelled ones. Handler work
 * runs on the main thread, and cancel work runs on one background thread.
 */
public class NotificationCleaner {

    public static final String ACTION_CLEAN_DESTROY = "notification_clean_destory";

    public static final String ACTION_CANCEL_NOTIFICATION = "action_cancel_notification";

    public static final String EXTRA_KEY_NOTIFICATION = "key_notification_extra";

    public static final String BRAND_HTC = "htc";

    public static final int FLAG_NO_CLEAR = 32;

    public static final int FLAG_FILTER_256 = 256;
    public static final int MESSAGE_CLEAN = 2;
    public static final int MESSAGE_LOG = 3;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static NotificationCleaner instance;

    /**
     * Static, so every instance shares them. release() clears only the white list.
     */
    public static final HashSet<String> blackListPackages = new HashSet();
    public static final HashSet<String> whiteListPackages = new HashSet();
    public ExecutorService executor;
    public MessageHandler handler;
    public boolean isEnabled = false;
    public long lastCleanTime = 0;
    public int cleanCount = 0;
    public NotificationCounter notificationCounter = new NotificationCounter();

    public NotificationCleaner() {
        initialize();
    }

    private void clearProviderData() {
        NotificationActionContentProvider.removeOldNotification();
    }

    private boolean canProcess() {
        return isNotificationCleanerEnabled();
    }

    private void initialize() {
        this.isEnabled = true;
        // Bound to the main looper, so handleMessage and everything it calls run on the UI thread.
        this.handler = new MessageHandler(Looper.getMainLooper());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CLEAN_DESTROY);
        // With a single worker, cancel tasks run one at a time in the order they were submitted.
        this.executor = Executors.newSingleThreadExecutor();
        // Any non-zero dirty value reloads the list here. A list such as "a#b" becomes {a, b}.
        // String.split drops trailing empty entries, but an empty entry between two '#' is still
        // added here.
        if (NotificationServiceConfigManager.getNotificationCleanConfigDirty() != 0) {
            String systemAppShowList = NotificationServiceConfigManager.getSystemAppShowList();
            whiteListPackages.clear();
            if (!TextUtils.isEmpty(systemAppShowList)) {
                for (String str : systemAppShowList.split("#")) {
                    whiteListPackages.add(str);
                }
            }
        }
        if (NotificationServiceConfigManager.getNotificationCleanHideAppDirty() != 0) {
            String hideAppShowList = NotificationServiceConfigManager.getHideAppShowList();
            blackListPackages.clear();
            if (!TextUtils.isEmpty(hideAppShowList)) {
                for (String str2 : hideAppShowList.split("#")) {
                    blackListPackages.add(str2);
                }
            }
        }
    }

    /**
     * True only while notification cleaning is switched off in the config.
     */
    public static boolean isNotDestroyed() {
        return !NotificationServiceConfigManager.isNotificationCleanEnabled();
    }


    public static boolean isNotificationCleanerEnabled() {
        if (!NotificationServiceConfigManager.isSystemAppPrivateMsgEnabledManually()
                && !NotificationServiceConfigManager.isNotificationHideAppPrivateMsgEnableManually()) {
            return false;
        }
        return true;
    }

    public static boolean isHideAppCleanEnabled() {
        if (!NotificationServiceConfigManager.isNotificationHideAppPrivateMsgEnableManually()) {
            return false;
        }
        return true;
    }

    /**
     * Lazily created under the class lock. After release() sets instance to null, the next call
     * builds a fresh instance.
     */
    public static NotificationCleaner getInstance() {
        NotificationCleaner notificationCleaner;
        synchronized (NotificationCleaner.class) {
            if (instance == null) {
                instance = new NotificationCleaner();
            }
            notificationCleaner = instance;
        }
        return notificationCleaner;
    }

    /**
     * Nulls the executor, handler and counter, so this object must not be used again. Use
     * getInstance() for a new one.
     */
    public void release() {
        whiteListPackages.clear();
        NotificationActionContentProvider.clearNotificationList();
        this.isEnabled = false;
        if (this.executor != null) {
            this.executor.shutdownNow();
        }
        this.executor = null;
        this.handler = null;
        this.notificationCounter = null;
        instance = null;
    }


    private void recordNotification(NotificationDataWrapper notification) {
        NotificationActionContentProvider.postNotification(notification);
        // Called once for each notification that was cancelled and stored.
        this.notificationCounter.decrementOrReset();
        // Capped at Integer.MAX_VALUE to avoid overflow. Once the cap is reached, the hourly reset
        // below is no longer reached either.
        if (this.cleanCount < 2147483647) {
            this.cleanCount++;
            // the counter is reset during the 20 o'clock hour, at most once per interval
            if (Calendar.getInstance().get(11) == 20) {
                // 8640000 ms is 144 minutes, about 2.4 hours. Within that time of the last reset,
                // the count is left alone.
                if (this.lastCleanTime != 0 && System.currentTimeMillis() - this.lastCleanTime < 8640000) {
                    return;
                }
                this.cleanCount = 0;
                this.lastCleanTime = System.currentTimeMillis();
            }
        }
    }

    private void submitCancelTask(StatusBarNotification cancelNotification) {
        executor.submit(new CancelTask(cancelNotification));
    }

    private void writeLog(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The key removed is the message with "1" appended, so "abc" removes "abc1".
        NotificationActionContentProvider.removeNotification(str + 1);
        VvuvuvvuvVuuV.getInstance().refresh();
    }

    public void flushProvider() {
        NotificationActionContentProvider.clearNotificationList();
    }

    @TargetApi(19)
    private boolean shouldFilter(StatusBarNotification notification) {
        if (notification == null) {
            return false;
        }
        String packageName = NotificationListenerHelper.vuVvVuvvvuvuv(notification);
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (!isInWhiteList(packageName, notification) && !isInBlackList(packageName, notification)) {
            logEvent("NotificationFilter", "white list  contains");
            return false;
        }
        // At 100 or more stored notifications, a MESSAGE_CLEAN is posted so the main thread
        // removes old entries. The cancel below still goes ahead.
        if (NotificationActionContentProvider.getNotificationCount() >= 100) {
            this.handler.obtainMessage(2).sendToTarget();
        }
        submitCancelTask(notification);
        return true;
    }

    /**
     * 32 is Notification.FLAG_NO_CLEAR and 2 is FLAG_ONGOING_EVENT. Either flag makes a
     * notification ongoing.
     */
    public static final boolean isOngoingFlag(int flags) {
        if ((flags & 32) == 32) {
            return true;
        }
        if ((flags & 2) == 2) {
            return true;
        }
        return false;
    }

    @TargetApi(18)
    public void handleNotifications(StatusBarNotification[] statusBarNotificationArr) {
        if (!canProcess()) {
            return;
        }
        int count = 0;
        if (statusBarNotificationArr == null) {
            return;
        }
        for (StatusBarNotification statusBarNotification : statusBarNotificationArr) {
            if (!(statusBarNotification == null || statusBarNotification.getNotification() == null)) {
                new StringBuilder().append("handleStatusNotification : ").append(statusBarNotification.getNotification()).toString();
                if (!isOngoingFlag(statusBarNotification.getNotification().flags) && shouldFilter(statusBarNotification)) {
                    count++;
                }
            }
        }
        // A batch with no matches leaves the previous count in place.
        if (count != 0) {
            this.notificationCounter.setCount(count);
        }
    }

    /**
     * Unlike the batch path, this does not check the ongoing flags.
     */
    public boolean handleNotification(StatusBarNotification statusBarNotification) {
        if (!canProcess()) {
            return false;
        }
        if (shouldFilter(statusBarNotification)) {
            this.notificationCounter.setCount(1);
            return true;
        }
        return false;
    }

    public void postLog(String message) {
        this.handler.obtainMessage(3, message).sendToTarget();
    }

    public static void logEvent(String tag, String message) {
    }

    public final class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            // When isEnabled is false, every message is dropped.
            if (!isEnabled) {
                return;
            }
            if (message.what == 2) {
                clearProviderData();
            } else if ((message.obj instanceof NotificationDataWrapper) && message.what == 1) {
                recordNotification((NotificationDataWrapper) message.obj);
            }
            // Checked separately from the chain above. MESSAGE_LOG (3) only acts on a String
            // payload.
            if ((message.obj instanceof String) && message.what == 3) {
                writeLog((String) message.obj);
            }
        }
    }

    public final class CancelTask implements Runnable {
        public StatusBarNotification notification;

        public CancelTask(StatusBarNotification notification) {
            this.notification = notification;
        }

        @Override
        public void run() {
            NotificationDataWrapper wrapper = new NotificationDataWrapper(notification);
            // Notifications with empty content are neither broadcast nor recorded.
            if (!wrapper.isEmptyContent()) {
                Intent intent = new Intent(ACTION_CANCEL_NOTIFICATION);
                NotificationCancelDataModel model = new NotificationCancelDataModel();
                model.key = NotificationListenerHelper.vuVvVuvvvuvuv(notification);
                model.id = notification.getId();
                // packageName carries the key: the listener passes it to cancelNotification(String).
                model.packageName = notification.getKey();
                model.tag = notification.getTag();
                model.cancelId = wrapper.sourceType;
                intent.putExtra(EXTRA_KEY_NOTIFICATION, model);
                // Only receivers holding this permission get the cancel request.
                vVVuVVvuv.getContext().sendBroadcast(intent, "com.valvatec.xspace.notification.permission.COMMON");
                MessageHandler messageHandler = handler;
                if (messageHandler != null) {
                    messageHandler.obtainMessage(1, wrapper).sendToTarget();
                }
            }
        }
    }

    /**
     * All mutations are synchronized on the counter, on top of the atomic.
     */
    public final class NotificationCounter {
        public AtomicInteger count;

        public NotificationCounter() {
            count = new AtomicInteger(0);
        }

        public synchronized void setCount(int num) {
            this.count.set(num);
        }

        /**
         * At 1 the count is not decremented. It stays 1 and a refresh runs instead, so each later
         * call refreshes again until setCount is called.
         */
        public synchronized void decrementOrReset() {
            if (this.count.get() == 1) {
                VvuvuvvuvVuuV.getInstance().refresh();
                return;
            }
            this.count.decrementAndGet();
        }
    }

    @VuuuuvVuVuV(api = 18)
    private boolean isInWhiteList(String packageName, StatusBarNotification notification) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (!packageName.equals(notification.getPackageName())) {
            return false;
        }
        if (!NotificationServiceConfigManager.isSystemAppPrivateMsgEnabledManually()) {
            return false;
        }
        if (packageName.equals(vVVuVVvuv.getContext().getPackageName())) {
            return false;
        }
        // MODE_ONE means the list changed. It is reloaded once, skipping empty entries, and then
        // marked MODE_TWO so later calls reuse it.
        if (NotificationServiceConfigManager.getNotificationCleanConfigDirty() == MODE_ONE) {
            String systemAppShowList = NotificationServiceConfigManager.getSystemAppShowList();
            whiteListPackages.clear();
            if (!TextUtils.isEmpty(systemAppShowList)) {
                for (String str : systemAppShowList.split("#")) {
                    if (!TextUtils.isEmpty(str)) {
                        whiteListPackages.add(str);
                    }
                }
            }
            NotificationServiceConfigManager.setNotificationCleanConfigDirty(MODE_TWO);
        }
        // An empty list with dirty flag 0 never matches.
        if (whiteListPackages.size() == 0 && NotificationServiceConfigManager.getNotificationCleanConfigDirty() == 0) {
            return false;
        }
        return whiteListPackages.contains(packageName);
    }

    @VuuuuvVuVuV(api = 18)
    private boolean isInBlackList(String packageName, StatusBarNotification notification) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        if (packageName.equals(notification.getPackageName())) {
            return false;
        }
        if (!NotificationServiceConfigManager.isNotificationHideAppPrivateMsgEnableManually()) {
            return false;
        }
        if (packageName.equals(vVVuVVvuv.getContext().getPackageName())) {
            return false;
        }
        // Same once-per-change reload as the white list, using the hide-app list and its own dirty
        // flag.
        if (NotificationServiceConfigManager.getNotificationCleanHideAppDirty() == MODE_ONE) {
            String hideAppShowList = NotificationServiceConfigManager.getHideAppShowList();
            blackListPackages.clear();
            if (!TextUtils.isEmpty(hideAppShowList)) {
                for (String str : hideAppShowList.split("#")) {
                    if (!TextUtils.isEmpty(str)) {
                        blackListPackages.add(str);
                    }
                }
            }
            NotificationServiceConfigManager.setNotificationCleanHideAppDirty(MODE_TWO);
        }
        if (blackListPackages.size() == 0 && NotificationServiceConfigManager.getNotificationCleanHideAppDirty() == 0) {
            return false;
        }
        return blackListPackages.contains(packageName);
    }
}
