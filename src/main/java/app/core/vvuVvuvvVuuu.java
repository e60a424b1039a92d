package app.core;

import android.text.TextUtils;

import com.valvatec.xspace.notification.NotificationActionContentProvider;
import com.valvatec.xspace.notification.NotificationDataWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the notification message list: reads the stored notifications of one list type
 * and groups them by app (uniqueKey), newest group first. A group shows its messages only while
 * it is expanded.
 */
public class vvuVvuvvVuuu extends vvuvuVuVVvvuv<VVVVVuVVuuu.vVVVVvVvuVvvV> {

    public final int type;
    public final ArrayList<NotificationDataWrapper> data = new ArrayList<>();
    public final ArrayList<AppNotificationGroup> groups = new ArrayList<>();
    public final Map<String, Boolean> expandedKeys = new HashMap<>();
    public final Map<AppNotificationGroup, String> groupKeys = new IdentityHashMap<>();

    public vvuVvuvvVuuu(int type) {
        this.type = type;
        load();
    }

    private void load() {
        data.clear();
        ArrayList<NotificationDataWrapper> list = NotificationActionContentProvider.getNotificationList(type);
        if (list != null) {
            data.addAll(list);
        }
        regroup();
    }

    private void regroup() {
        LinkedHashMap<String, List<NotificationDataWrapper>> byKey = new LinkedHashMap<>();
        for (NotificationDataWrapper wrapper : data) {
            String key = TextUtils.isEmpty(wrapper.uniqueKey) ? wrapper.packageName : wrapper.uniqueKey;
            List<NotificationDataWrapper> items = byKey.get(key);
            if (items == null) {
                items = new ArrayList<>();
                byKey.put(key, items);
            }
            items.add(wrapper);
        }
        groups.clear();
        groupKeys.clear();
        for (Map.Entry<String, List<NotificationDataWrapper>> entry : byKey.entrySet()) {
            List<NotificationDataWrapper> items = entry.getValue();
            NotificationDataWrapper newest = items.get(0);
            for (NotificationDataWrapper item : items) {
                if (item.time > newest.time) {
                    newest = item;
                }
            }
            boolean expanded = Boolean.TRUE.equals(expandedKeys.get(entry.getKey()));
            AppNotificationGroup group = new AppNotificationGroup(0, null, null, newest.packageName, newest.time, items, expanded);
            group.expanded = expanded;
            groups.add(group);
            groupKeys.put(group, entry.getKey());
        }
    }

    private String keyOf(AppNotificationGroup group) {
        return groupKeys.get(group);
    }

    /**
     * The groups shown.
     */
    public List<AppNotificationGroup> VuuvuuvVVuVVV() {
        return groups;
    }

    /**
     * Number of stored messages in this list.
     */
    public int vuuVuvvu() {
        return data.size();
    }

    public AppNotificationGroup vuVvVuvvvuvuv(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= groups.size()) {
            return null;
        }
        return groups.get(groupPosition);
    }

    /**
     * Takes back a group whose expanded flag the screen changed.
     */
    public void vuVvVuvvvuvuv(AppNotificationGroup group) {
        expandedKeys.put(keyOf(group), group.expanded);
        regroup();
    }

    public NotificationDataWrapper vuVvVuvvvuvuv(int groupPosition, int childPosition) {
        AppNotificationGroup group = vuVvVuvvvuvuv(groupPosition);
        if (group == null || childPosition < 0 || childPosition >= group.notifications.size()) {
            return null;
        }
        return group.notifications.get(childPosition);
    }

    /**
     * Drops the group at groupPosition with its messages.
     */
    public void vVVVVvVvuVvvV(int groupPosition) {
        AppNotificationGroup group = vuVvVuvvvuvuv(groupPosition);
        if (group == null) {
            return;
        }
        String key = keyOf(group);
        for (int i = data.size() - 1; i >= 0; i--) {
            NotificationDataWrapper wrapper = data.get(i);
            if (key.equals(TextUtils.isEmpty(wrapper.uniqueKey) ? wrapper.packageName : wrapper.uniqueKey)) {
                data.remove(i);
            }
        }
        regroup();
    }

    /**
     * Empties the list (the screen cleared the store) and tells the view, when there was anything
     * to remove: the view's empty state clears the store again, and that news comes back here.
     */
    public void VVuuuvuvuvu() {
        boolean changed = !data.isEmpty();
        data.clear();
        groups.clear();
        groupKeys.clear();
        if (changed && vVVvuuvVvVuu() != null) {
            vVVvuuvVvVuu().vuuVuuVuu();
        }
    }

    // A message was added to the store.
    public void vVvVvuuV(NotificationDataWrapper wrapper, int position) {
        load();
        if (vVVvuuvVvVuu() != null) {
            vVVvuuvVvVuu().vVvVvuuV(position);
        }
    }

    // A message was removed from the store.
    public void vVVVVvVvuVvvV(NotificationDataWrapper wrapper, int position) {
        load();
        if (vVVvuuvVvVuu() != null) {
            vVVvuuvVvVuu().vuvVVvvVVv(position);
        }
    }

    // A stored message was replaced.
    public void vuVvVuvvvuvuv(NotificationDataWrapper wrapper, int position) {
        load();
        if (vVVvuuvVvVuu() != null) {
            vVVvuuvVvVuu().VuVuvvVVvVVvv(data.size());
        }
    }

    // Every message was removed from the store.
    public void VuVuvuuuVuv() {
        VVuuuvuvuvu();
    }
}
