/*
 * Drives the notification listener with notifications that a clone built and the app posted. When
 * hiding is on and the clone's package is on the show list, the listener cancels the notification
 * and keeps it for the list screen. It leaves the notification alone when hiding is off, when the
 * package is not listed, or when the notification is ongoing. setUp makes this process act as the
 * one that owns the settings, and tearDown clears the static caches, lists and instances, because
 * they would otherwise carry over between tests. Cancels run on another thread, so settle polls
 * the main looper before any check.
 */
package com.valvatec.xspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.valvatec.xspace.notification.NotificationActionContentProvider;
import com.valvatec.xspace.notification.NotificationDataWrapper;
import com.valvatec.xspace.notification.NotificationFilterService;
import com.valvatec.xspace.notification.NotificationListActivity;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;
import com.valvatec.xspace.va.CloneAppTransitionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.ArrayList;

import app.core.VirtualAppManager;
import app.core.NotificationCleaner;
import app.core.vVVuVVvuv;
import app.core.NotificationCache;
import app.core.vvuvuvvvuuV;
import app.core.vvvuvVuvuvvu;

/**
 * The notification filter: the listener takes the notifications of cloned apps off the status bar,
 * keeps them, and NotificationListActivity lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationTest {

    /**
     * The clone's package goes both into the notification's builder info and into the show list;
     * the kept entry is matched on it.
     */
    private static final String CLONE = "com.example.chat";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // As XspaceApplication.attachBaseContext sets them up.
        vVVuVVvuv.vuVvVuvvvuvuv(app);
        vvuvuvvvuuV.vVVVVvVvuVvvV(app);
        VirtualAppManager.getInstance().init(app);
        // The notification settings live in the ":x" process, which reads them directly (other
        // processes ask it through a provider); Robolectric runs one process, so it is that one.
        vvuvuvvvuuV.processName = vvuvuvvvuuV.mainProcessName + vvuvuvvvuuV.SERVER_PROCESS_SUFFIX;
    }

    @After
    public void tearDown() {
        // The process would start over.
        vvvuvVuvuvvu.cache.clear();
        // Each of these is static, so without this a test would see the cleaner, lists and cache
        // of the one before.
        vvuvuvvvuuV.processName = null;
        NotificationCleaner.instance = null;
        NotificationCleaner.blackListPackages.clear();
        NotificationCleaner.whiteListPackages.clear();
        NotificationCache.INSTANCE = null;
        ShadowNotificationListenerService.reset();
    }

    /** A notification that a clone built (its builder's app info) and this app posted. */
    private StatusBarNotification cloneNotification(int id, int userId, String title, String text) {
        // The app itself builds and posts the notification; only the builder info and the tag mark
        // it as the clone's.
        Notification notification = new Notification.Builder(app, "chat")
                .setContentTitle(title)
                .setContentText(text)
                .build();
        // A builder records the app info of the app it runs in: here, the clone's.
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = CLONE;
        notification.extras.putParcelable(Notification.EXTRA_BUILDER_APPLICATION_INFO, info);
        // The engine tags a clone's notification with its sandbox user after '@'; the clone's own
        // tag may hold an '@' too.
        return new StatusBarNotification(app.getPackageName(), app.getPackageName(), id, "ann@mail.com@" + userId,
                Process.myUid(), Process.myPid(), 0, notification, UserHandle.getUserHandleForUid(Process.myUid()),
                System.currentTimeMillis());
    }

    private NotificationFilterService startListener() {
        // Robolectric does not bind the listener, so the connect callback is called by hand.
        NotificationFilterService service = Robolectric.buildService(NotificationFilterService.class).create().get();
        service.onListenerConnected();
        return service;
    }

    private static void settle() throws InterruptedException {
        // The cancel runs on the cleaner's own thread, then hands back to the main thread.
        for (int i = 0; i < 50; i++) {
            // Fifty rounds of idling with 20 ms sleeps give the cleaner's thread about a second.
            // The last idle runs anything it posted during the final sleep.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cloneNotificationIsTakenOffTheBarAndListed() throws Exception {
        // As the notification settings turn hiding on, and as the app list records a clone.
        NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
        NotificationServiceConfigManager.setHideAppShowList("#" + CLONE);
        NotificationFilterService service = startListener();
        StatusBarNotification sbn = cloneNotification(7, 0, "Ann", "See you at 8");
        ShadowNotificationListenerService shadow = Shadows.shadowOf(service);
        // The shadow must hold the notification as active, so that a cancel shows as an empty
        // active list.
        shadow.addActiveNotification(sbn);

        service.onNotificationPosted(sbn);
        settle();

        // An empty active list means the listener cancelled the notification.
        assertEquals(0, service.getActiveNotifications().length);
        ArrayList<NotificationDataWrapper> kept = NotificationActionContentProvider.getNotificationList(2);
        assertEquals(1, kept.size());
        // The package is the clone's from the builder info, not the app package that posted it.
        assertEquals(CLONE, kept.get(0).packageName);
        assertEquals("See you at 8", kept.get(0).text);

    }

    /** Opens the message list after the listener caught a notification of the clone of the user. */
    private NotificationListActivity listWithCaughtNotification(int userId) throws Exception {
        NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
        NotificationServiceConfigManager.setHideAppShowList("#" + CLONE);
        NotificationFilterService service = startListener();
        // The user id goes into the tag after '@', and the list screen later reads it back.
        StatusBarNotification sbn = cloneNotification(11, userId, "Ann", "See you at 8");
        Shadows.shadowOf(service).addActiveNotification(sbn);
        service.onNotificationPosted(sbn);
        settle();
        // The screen is built after settle, so it loads the notification the listener already
        // kept.
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        return list;
    }

    private static View row(NotificationListActivity list, int position) {
        // A RecyclerView binds no view holders until it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition would return null.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 1920);
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappedNotificationLaunchesTheClone() throws Exception {
        NotificationListActivity list = listWithCaughtNotification(1);

        // The app's group opens on a tap, then the message is tapped.
        row(list, 0).performClick();
        // Once the app's group is open, position 1 is the message under it.
        row(list, 1).performClick();
        settle();

        // The clone is started through the application, so the application's shadow records the
        // intent.
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CloneAppTransitionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(CLONE, started.getStringExtra("_VA_|pkg_name"));
        // User 1 is the id put in the notification's tag by listWithCaughtNotification(1).
        assertEquals(1, started.getIntExtra("_VA_|user_id", -1));
    }

    @Test
    public void clearAllShowsTheEmptyState() throws Exception {
        NotificationListActivity list = listWithCaughtNotification(0);
        // The empty-state layout starts hidden because one notification was kept.
        assertEquals(View.GONE, list.noMsgLayout.getVisibility());

        list.cleanAllButton.performClick();

        assertEquals(View.VISIBLE, list.noMsgLayout.getVisibility());
        assertEquals(View.GONE, list.cleanAllButton.getVisibility());
        // Clearing also empties the adapter, not just the visible state.
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void notificationsStayWhileHidingIsOff() throws Exception {
        // Hiding is never switched on here, so listing the clone alone must not take the
        // notification.
        NotificationServiceConfigManager.setHideAppShowList("#" + CLONE);
        NotificationFilterService service = startListener();
        StatusBarNotification sbn = cloneNotification(8, 0, "Ann", "Hello");
        Shadows.shadowOf(service).addActiveNotification(sbn);

        service.onNotificationPosted(sbn);
        settle();

        assertEquals(1, service.getActiveNotifications().length);
        // Nothing was kept, so the list screen would have nothing to show.
        assertEquals(0, NotificationActionContentProvider.getNotificationCount());
    }

    @Test
    public void appsNotOnTheListKeepTheirNotifications() throws Exception {
        NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
        // Only another package is listed, so the clone's notification is not taken even with
        // hiding on.
        NotificationServiceConfigManager.setHideAppShowList("#com.example.other");
        NotificationFilterService service = startListener();
        StatusBarNotification sbn = cloneNotification(9, 0, "Ann", "Hello");
        Shadows.shadowOf(service).addActiveNotification(sbn);

        service.onNotificationPosted(sbn);
        settle();

        assertEquals(1, service.getActiveNotifications().length);
        assertEquals(0, NotificationActionContentProvider.getNotificationCount());
    }

    @Test
    public void ongoingNotificationsAreNotTaken() throws Exception {
        NotificationServiceConfigManager.setHideAppPrivateMsgEnableManually(true);
        NotificationServiceConfigManager.setHideAppShowList("#" + CLONE);
        NotificationFilterService service = startListener();
        StatusBarNotification sbn = cloneNotification(10, 0, "Upload", "50%");
        // The ongoing flag is added after building; the listener leaves such notifications on the
        // bar.
        sbn.getNotification().flags |= Notification.FLAG_ONGOING_EVENT;
        Shadows.shadowOf(service).addActiveNotification(sbn);

        service.onNotificationPosted(sbn);
        settle();

        assertEquals(1, service.getActiveNotifications().length);
        assertFalse(NotificationActionContentProvider.getNotificationCount() > 0);
    }
}
