package app.core;

import android.app.NotificationChannelGroup;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the binder interface
 * of the engine's notification manager, which keeps the notification state of the cloned apps
 * (whether they may notify, their posted notifications, channels and channel groups). Without the
 * engine's server process, asInterface(null) gives the one manager of this process, which keeps
 * that state in memory.
 */
public interface vuvuuuuuVuvVu extends IInterface {

    int dealNotificationId(int id, String pkg, String tag, int userId) throws RemoteException;

    String dealNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException;

    boolean setEnableNotification(boolean enable) throws RemoteException;

    boolean getEnableNotification() throws RemoteException;

    void cancelAllNotification(String pkg, int userId) throws RemoteException;

    void addNotification(int id, String pkg, String tag, int userId) throws RemoteException;

    void setNotificationsEnabledForPackage(String pkg, boolean enable, int userId) throws RemoteException;

    boolean areNotificationsEnabledForPackage(String pkg, int userId) throws RemoteException;

    void createNotificationChannel(String pkg, int userId, String channel) throws RemoteException;

    List<String> getNotificationChannels(String pkg, int userId) throws RemoteException;

    boolean deleteNotificationChannel(String pkg, int userId, String channelId) throws RemoteException;

    void createNotificationChannelGroups(String pkg, int userId, List channelGroups) throws RemoteException;

    List<String> getNotificationChannelGroups(String pkg, int userId) throws RemoteException;

    boolean deleteNotificationChannelGroup(String pkg, int userId, String channelGroupId) throws RemoteException;

    abstract class vuVvVuvvvuvuv extends Binder implements vuvuuuuuVuvVu {
        public static final String DESCRIPTOR = "app.core.vuvuuuuuVuvVu";

        private static vuvuuuuuVuvVu local;

        public vuVvVuvvvuvuv() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Unlike the asInterface of AIDL-generated code, which gives null for a null binder and
         * wraps a binder from another process in a proxy, this one returns the lazily created
         * LocalManager in both cases. Calls meant for a remote manager therefore act on this
         * process's in-memory state. The class also has no onTransact, so a call that reaches it
         * over the binder from another process is not dispatched to these methods.
         */
        public static synchronized vuvuuuuuVuvVu asInterface(IBinder binder) {
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
                if (iin instanceof vuvuuuuuVuvVu) {
                    return (vuvuuuuuVuvVu) iin;
                }
            }
            if (local == null) {
                local = new LocalManager();
            }
            return local;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    /**
     * The notification manager of this process.
     */
    final class LocalManager extends vuVvVuvvvuvuv {
        private boolean enabled = true;
        private final Set<String> disabledPackages = new HashSet<>();
        private final Map<String, List<String>> posted = new HashMap<>();
        private final Map<String, List<String>> channels = new HashMap<>();
        private final Map<String, List<String>> channelGroups = new HashMap<>();

        private static String key(String pkg, int userId) {
            return pkg + "|" + userId;
        }

        private static List<String> listOf(Map<String, List<String>> map, String key) {
            List<String> list = map.get(key);
            if (list == null) {
                list = new ArrayList<>();
                map.put(key, list);
            }
            return list;
        }

        @Override
        public int dealNotificationId(int id, String pkg, String tag, int userId) {
            return id;
        }

        @Override
        public String dealNotificationTag(int id, String pkg, String tag, int userId) {
            return tag;
        }

        @Override
        public synchronized boolean setEnableNotification(boolean enable) {
            enabled = enable;
            return true;
        }

        @Override
        public synchronized boolean getEnableNotification() {
            return enabled;
        }

        @Override
        public synchronized void cancelAllNotification(String pkg, int userId) {
            posted.remove(key(pkg, userId));
        }

        @Override
        public synchronized void addNotification(int id, String pkg, String tag, int userId) {
            listOf(posted, key(pkg, userId)).add(tag + "#" + id);
        }

        @Override
        public synchronized void setNotificationsEnabledForPackage(String pkg, boolean enable, int userId) {
            if (enable) {
                disabledPackages.remove(key(pkg, userId));
            } else {
                disabledPackages.add(key(pkg, userId));
            }
        }

        @Override
        public synchronized boolean areNotificationsEnabledForPackage(String pkg, int userId) {
            return !disabledPackages.contains(key(pkg, userId));
        }

        @Override
        public synchronized void createNotificationChannel(String pkg, int userId, String channel) {
            List<String> list = listOf(channels, key(pkg, userId));
            if (!list.contains(channel)) {
                list.add(channel);
            }
        }

        @Override
        public synchronized List<String> getNotificationChannels(String pkg, int userId) {
            return new ArrayList<>(listOf(channels, key(pkg, userId)));
        }

        @Override
        public synchronized boolean deleteNotificationChannel(String pkg, int userId, String channelId) {
            return listOf(channels, key(pkg, userId)).remove(channelId);
        }

        @Override
        public synchronized void createNotificationChannelGroups(String pkg, int userId, List groups) {
            List<String> list = listOf(channelGroups, key(pkg, userId));
            for (Object group : groups) {
                String id = group instanceof NotificationChannelGroup
                        ? ((NotificationChannelGroup) group).getId() : String.valueOf(group);
                if (!list.contains(id)) {
                    list.add(id);
                }
            }
        }

        @Override
        public synchronized List<String> getNotificationChannelGroups(String pkg, int userId) {
            return new ArrayList<>(listOf(channelGroups, key(pkg, userId)));
        }

        @Override
        public synchronized boolean deleteNotificationChannelGroup(String pkg, int userId, String channelGroupId) {
            return listOf(channelGroups, key(pkg, userId)).remove(channelGroupId);
        }
    }
}
