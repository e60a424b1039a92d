/*
 * Keeps an in-memory record of notifications in a process-wide singleton: a main list of all
 * entries, a second list of only those whose isForeignSource reports true, and a counter per
 * uniqueKey. Adds put new entries at the front after refreshing the contentIntent of matching
 * stored entries, and skip entries that repeat a stored one. Removals work by position, by entry,
 * by uniqueKey or wholesale. Each collection is guarded by locking on itself. Changes trigger a
 * local refresh, in some paths only when a config setting allows it, and several also send an
 * ACTION_DATA_CHANGED broadcast with the change type, position and entry.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvatec.xspace.notification.NotificationDataWrapper;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NotificationCache implements NotificationStore {

    /**
     * Upper bound that vuuVuuVuu trims allNotifications to; adds do not enforce it themselves.
     */
    public static final int MAX_COUNT = 100;

    /**
     * Change codes sent under KEY_TYPE; TYPE_REMOVE also serves as the selector for the visible
     * list in vuVvVuvvvuvuv(int).
     */
    public static final int TYPE_ADD = 1;

    public static final int TYPE_REMOVE = 2;

    public static final int TYPE_UPDATE = 3;

    public static final int TYPE_REMOVE_ALL = 4;
    /**
     * Only receivers holding this permission get the broadcast sent by broadcastChange.
     */
    public static final String PERMISSION_COMMON = "com.valvatec.xspace.notification.permission.COMMON";

    public static final String ACTION_DATA_CHANGED = "com.valvatec.xspace.notification_data_changed";

    /**
     * Bundle keys for the change type, the list position (-1 for wholesale clears) and the
     * affected entry (null for wholesale clears).
     */
    public static final String KEY_TYPE = "key_type";

    public static final String KEY_POSITION = "key_position";

    public static final String KEY_MODEL = "key_model";

    /**
     * volatile makes the double-checked creation in vuVvVuvvvuvuv() publish a fully constructed
     * instance to other threads.
     */
    public static volatile NotificationCache INSTANCE;

    public final ArrayList<NotificationDataWrapper> allNotifications = new ArrayList<>();
    /**
     * Subset of allNotifications holding entries whose isForeignSource reports true, newest first
     * like the main list.
     */
    public final ArrayList<NotificationDataWrapper> visibleNotifications = new ArrayList<>();
    /**
     * Count per uniqueKey, raised on each accepted add and lowered by one per removal call;
     * decrementCount never takes it below zero.
     */
    public final Map<String, Integer> countsByPackage = new HashMap<>(2);

    /**
     * The second null check inside the lock stops two racing threads from both constructing an
     * instance.
     */
    public static NotificationCache vuVvVuvvvuvuv() {
        if (INSTANCE == null) {
            synchronized (NotificationCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NotificationCache();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Sums the counters, falling back to the size of allNotifications when the map is empty or
     * sums to zero; e.g. {a:2, b:1} gives 3, while {a:0} returns the list size.
     */
    @Override
    public int VuVuvuuuVuv() {
        synchronized (countsByPackage) {
            if (countsByPackage.isEmpty()) return vuuVuvvu();
            int total = 0;
            for (String pkg : countsByPackage.keySet()) {
                total += countsByPackage.get(pkg);
            }
            return total != 0 ? total : vuuVuvvu();
        }
    }

    /**
     * Clears all three collections without broadcasting; the refresh runs only if one of the two
     * private-message settings is on.
     */
    @Override
    public void vuvVVvvVVv() {
        synchronized (allNotifications) {
            allNotifications.clear();
        }
        synchronized (visibleNotifications) {
            visibleNotifications.clear();
        }
        synchronized (countsByPackage) {
            countsByPackage.clear();
        }
        if (NotificationServiceConfigManager.isNotificationHideAppPrivateMsgEnableManually() ||
                NotificationServiceConfigManager.isNotificationPrivateShow()) {
            notifyDataChanged();
        }
    }

    @Override
    public int vVVuuvVuuV() {
        return visibleNotifications.size();
    }

    /**
     * Trims by repeatedly removing the element at index MAX_COUNT, which drops the oldest entries
     * because adds go to the front; e.g. 103 entries give three passes (i = 100..102), leaving
     * 100. The size is read once before the loop, and the refresh runs even when nothing was
     * trimmed.
     */
    @Override
    public void vuuVuuVuu() {
        long current;
        if ((current = allNotifications.size()) > MAX_COUNT) {
            for (int i = MAX_COUNT; i < current; i++) {
                synchronized (allNotifications) {
                    try {
                        // Each pass drops the first item past the cap
                        allNotifications.remove(MAX_COUNT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        notifyDataChanged();
    }

    @Override
    public int vuuVuvvu() {
        return allNotifications.size();
    }

    /**
     * Copies the incoming contentIntent onto every stored entry with the same id, packageName and
     * tag; TextUtils.equals treats two nulls as equal, so entries without a tag match each other.
     */
    private void updateAllMatching(NotificationDataWrapper updated) {
        synchronized (allNotifications) {
            for (NotificationDataWrapper item : allNotifications) {
                if (updated.id == item.id &&
                        TextUtils.equals(updated.packageName, item.packageName) &&
                        TextUtils.equals(updated.tag, item.tag)) {
                    item.contentIntent = updated.contentIntent;
                }
            }
        }
    }

    private void updateVisibleMatching(NotificationDataWrapper updated) {
        synchronized (visibleNotifications) {
            for (NotificationDataWrapper item : visibleNotifications) {
                if (updated.id == item.id &&
                        TextUtils.equals(updated.packageName, item.packageName) &&
                        TextUtils.equals(updated.tag, item.tag)) {
                    item.contentIntent = updated.contentIntent;
                }
            }
        }
    }

    /**
     * An equal entry is replaced in place and keeps its position; otherwise the entry goes to the
     * front.
     */
    private void addOrReplaceVisible(NotificationDataWrapper notification) {
        synchronized (visibleNotifications) {
            int index = visibleNotifications.indexOf(notification);
            try {
                if (index == -1) {
                    visibleNotifications.add(0, notification);
                } else {
                    visibleNotifications.set(index, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null input is ignored. The intent refresh runs first, so even an entry rejected below still
     * updates its stored counterparts.
     */
    @Override
    public void vuVvVuvvvuvuv(NotificationDataWrapper notification) {
        if (notification == null) return;

        updateAllMatching(notification);

        if (notification.isForeignSource()) {
            updateVisibleMatching(notification);
        }

        // When isWhatsAppWithoutTag reports true, the entry only refreshes intents and is never
        // stored or counted.
        if (notification.isWhatsAppWithoutTag()) return;

        // An entry that isSameAs any stored one stops here, before the counter is raised, so
        // repeats do not inflate the count.
        synchronized (allNotifications) {
            for (NotificationDataWrapper wrapper : allNotifications) {
                if (notification.isSameAs(wrapper)) {
                    return;
                }
            }
        }

        synchronized (countsByPackage) {
            Integer current = countsByPackage.get(notification.uniqueKey);
            if (current == null) current = 0;
            countsByPackage.put(notification.uniqueKey, current + 1);
        }

        // A new entry is reported as TYPE_ADD at position 0; if equals finds a stored entry, it is
        // replaced in place and reported as TYPE_UPDATE with its index.
        int changeType = TYPE_ADD;
        int position;

        synchronized (allNotifications) {
            position = allNotifications.indexOf(notification);
            try {
                if (position == -1) {
                    position = 0;
                    allNotifications.add(0, notification);
                } else {
                    changeType = TYPE_UPDATE;
                    allNotifications.set(position, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (notification.isForeignSource()) {
            addOrReplaceVisible(notification);
        }

        synchronized (countsByPackage) {
            if (countsByPackage.isEmpty()) {
                vuuVuvvu();
            } else {
                int total = 0;
                for (String pkg : countsByPackage.keySet()) {
                    total += countsByPackage.get(pkg);
                }
                if (total == 0) {
                    vuuVuvvu();
                }
            }
        }

        // The broadcast carries the entry as the KEY_MODEL parcelable, so NotificationDataWrapper
        // must be Parcelable.
        notifyDataChanged();
        broadcastChange(changeType, notification, position);
    }

    @Override
    public ArrayList<NotificationDataWrapper> vuVvVuvvvuvuv(int listType) {
        // TYPE_REMOVE selects the visible list and any other value the main list; the field itself
        // is returned, so callers share the live list with this cache.
        return listType == TYPE_REMOVE ? visibleNotifications : allNotifications;
    }

    /**
     * Works on allNotifications only; -1 or an index at or past the end returns with no refresh or
     * broadcast, and the visible list and counters are left unchanged.
     */
    @Override
    public void vVVVVvVvuVvvV(int position) {
        NotificationDataWrapper notification;

        synchronized (allNotifications) {
            if (position == -1 || position >= allNotifications.size()) return;
            notification = allNotifications.get(position);
            try {
                allNotifications.remove(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        notifyDataChanged();
        broadcastChange(TYPE_REMOVE, notification, position);
    }

    /**
     * Removes visible entries equal to the key that have a non-empty packageName; the inner
     * synchronized reenters the monitor already held, so it does not block.
     */
    private void removeFromVisible(NotificationDataWrapper key) {
        synchronized (visibleNotifications) {
            for (int i = 0; i < visibleNotifications.size(); i++) {
                NotificationDataWrapper value = visibleNotifications.get(i);
                if (!TextUtils.isEmpty(value.packageName) && value.equals(key)) {
                    synchronized (visibleNotifications) {
                        try {
                            visibleNotifications.remove(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Lowers the counter once per call however many entries match, then removes equal entries from
     * the visible list (foreign sources only) and from the main list.
     */
    @Override
    public void vVVVVvVvuVvvV(NotificationDataWrapper notification) {
        decrementCount(notification.uniqueKey);

        if (notification.isForeignSource()) {
            removeFromVisible(notification);
        }

        synchronized (allNotifications) {
            for (int i = 0; i < allNotifications.size(); i++) {
                NotificationDataWrapper value = allNotifications.get(i);
                if (!TextUtils.isEmpty(value.packageName) && value.equals(notification)) {
                    synchronized (allNotifications) {
                        try {
                            allNotifications.remove(value);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Refresh and broadcast run once per removed match, reporting the index the
                    // entry had just before its removal.
                    notifyDataChanged();
                    broadcastChange(TYPE_REMOVE, value, i);
                }
            }
        }
    }

    /**
     * A missing key stays missing and a zero count stays zero.
     */
    private void decrementCount(String uniqueKey) {
        synchronized (countsByPackage) {
            Integer current = countsByPackage.get(uniqueKey);
            if (current != null && current > 0) {
                countsByPackage.put(uniqueKey, current - 1);
            }
        }
    }


    /**
     * Matches uniqueKey ignoring case, so "App" removes entries keyed "app"; entries with an empty
     * key are skipped, and iterator.remove keeps the traversal valid while deleting.
     */
    private void removeVisibleByPackage(String packageName) {
        synchronized (visibleNotifications) {
            Iterator<NotificationDataWrapper> iterator = visibleNotifications.iterator();
            while (iterator.hasNext()) {
                NotificationDataWrapper item = iterator.next();
                if (item != null && !TextUtils.isEmpty(item.uniqueKey) &&
                        packageName.equalsIgnoreCase(item.uniqueKey)) {
                    synchronized (visibleNotifications) {
                        try {
                            iterator.remove();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops every entry whose uniqueKey matches ignoring case from both lists, but lowers the
     * counter by only one; it refreshes locally and sends no broadcast.
     */
    @Override
    public void vuVvVuvvvuvuv(String uniqueKey) {
        decrementCount(uniqueKey);

        synchronized (allNotifications) {
            Iterator<NotificationDataWrapper> iterator = allNotifications.iterator();
            while (iterator.hasNext()) {
                NotificationDataWrapper item = iterator.next();
                if (item != null && !TextUtils.isEmpty(item.uniqueKey) &&
                        uniqueKey.equalsIgnoreCase(item.uniqueKey)) {
                    synchronized (allNotifications) {
                        try {
                            iterator.remove();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        removeVisibleByPackage(uniqueKey);
        notifyDataChanged();
    }

    /**
     * While holding the visible list's lock, removes each visible entry from the main list (first
     * equal match only), deletes its counter outright, then empties the visible list.
     */
    @Override
    public void vvVVvvuVvVuV() {
        synchronized (visibleNotifications) {
            for (int i = 0; i < visibleNotifications.size(); i++) {
                NotificationDataWrapper notification = visibleNotifications.get(i);
                synchronized (allNotifications) {
                    allNotifications.remove(notification);
                }
                synchronized (countsByPackage) {
                    countsByPackage.remove(notification.uniqueKey);
                }
            }
            visibleNotifications.clear();
        }

        // The refresh depends on the manual hide setting alone, while the TYPE_REMOVE_ALL
        // broadcast with a null entry and position -1 is sent in every case.
        if (NotificationServiceConfigManager.isNotificationHideAppPrivateMsgEnableManually()) {
            notifyDataChanged();
        }
        broadcastChange(TYPE_REMOVE_ALL, null, -1);
    }

    /**
     * Same wholesale clear as vuvVVvvVVv, followed by a TYPE_REMOVE_ALL broadcast.
     */
    @Override
    public void VuVuvvVVvVVvv() {
        synchronized (allNotifications) {
            allNotifications.clear();
        }
        synchronized (visibleNotifications) {
            visibleNotifications.clear();
        }
        synchronized (countsByPackage) {
            countsByPackage.clear();
        }

        if (NotificationServiceConfigManager.isNotificationHideAppPrivateMsgEnableManually() ||
                NotificationServiceConfigManager.isNotificationPrivateShow()) {
            notifyDataChanged();
        }
        broadcastChange(TYPE_REMOVE_ALL, null, -1);
    }

    /**
     * Packs change type, position and entry into the extras of an ACTION_DATA_CHANGED intent and
     * sends it through the context from vVVuVVvuv.
     */
    private void broadcastChange(int changeType, NotificationDataWrapper notification, int position) {
        Intent intent = new Intent(ACTION_DATA_CHANGED);
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, changeType);
        args.putInt(KEY_POSITION, position);
        args.putParcelable(KEY_MODEL, notification);
        intent.putExtras(args);
        vVVuVVvuv.getContext().sendBroadcast(intent, PERMISSION_COMMON);
    }

    /**
     * Local refresh, separate from broadcastChange; trimming, removal by key and the silent clear
     * use only this one.
     */
    private void notifyDataChanged() {
        VvuvuvvuvVuuV.getInstance().refresh();
    }
}
