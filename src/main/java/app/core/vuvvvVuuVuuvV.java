/*
 * Client-side facade for the virtual notification manager, reached through the singleton. It names
 * its service Context.NOTIFICATION_SERVICE and turns the binder into the remote interface through
 * the Stub's asInterface. Each wrapper forwards to the interface from vVvVvuuV(); on
 * RemoteException it prints the trace and returns a fallback: the caller's id or tag, false, true
 * or null, depending on the call. It also finds the host's notification listener component and
 * decides per notification whether it may be shown.
 */
package app.core;

import android.Manifest;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.notification.NotificationListenerService;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;

import java.util.List;

/**
 * Client of the virtual notification manager service; remote failures are logged
 * and answered with a fallback value.
 */
public class vuvvvVuuVuuvV extends VVVvvvuVuuuvv<vuvuuuuuVuvVu> {

    public static final String vVvVvuuV = "vuvvvVuuVuuvV";
    public static final boolean vuuVuvvu = vuvVuuuVu.vuVvVuvvvuvuv;

    public static final vuvvvVuuVuuvV vvVVvvuVvVuV = new vuvvvVuuVuuvV();

    /**
     * Helper consulted by the show decision for packages other than the host; it is obtained once
     * per instance.
     */
    public final VVuVVVvVVvuuV vVVVVvVvuVvvV = VVuVVVvVVvuuV.vVvVvuuV();

    public static vuvvvVuuVuuvV vuvVVvvVVv() {
        return vvVVvvuVvVuV;
    }

    @Override
    public String vuuVuvvu() {
        return Context.NOTIFICATION_SERVICE;
    }

    @Override
    public IInterface vVVVVvVvuVvvV() {
        return vuvuuuuuVuvVu.vuVvVuvvvuvuv.asInterface(vuVvVuvvvuvuv());
    }

    public int vVVVVvVvuVvvV(int id, String pkg, String tag, int userId) {
        try {
            return vVvVvuuV().dealNotificationId(id, pkg, tag, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On failure the caller's id comes back unchanged.
        return id;
    }

    public boolean vuVvVuvvvuvuv(boolean enable) {
        try {
            return vVvVvuuV().setEnableNotification(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed call reports false, so the setting reads as not applied.
        return false;
    }

    /**
     * Returns the host package's notification listener service, or null if none is declared.
     */
    public ComponentName vVVuuvVuuV() {
        // Returns null when the host context is unavailable.
        final Context context = VirtualCore.VVuvvvVvuuu().VuVuvvVVvVVvv();
        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(NotificationListenerService.SERVICE_INTERFACE);
        // Walks every service that answers the listener intent. The first one that requires
        // BIND_NOTIFICATION_LISTENER_SERVICE and belongs to the host package wins.
        List<ResolveInfo> list = pm.queryIntentServices(intent,
                PackageManager.GET_META_DATA);
        if (list == null) {
            return null;
        }
        final String pkg = VirtualCore.VVuvvvVvuuu().VuuvuvvvVuuuV();
        for (ResolveInfo resolveInfo : list) {
            ServiceInfo info = resolveInfo.serviceInfo;
            if (info == null) {
                continue;
            }
            final String permission = Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE;
            // Services not guarded by the bind permission are skipped; a null info.permission
            // simply fails equals().
            if (!permission.equals(info.permission)) {
                continue;
            }
            // TextUtils.equals tolerates a null on either side.
            if (TextUtils.equals(info.packageName, pkg)) {
                return new ComponentName(pkg, info.name);
            }
        }
        return null;
    }

    public String vVvVvuuV(int id, String pkg, String tag, int userId) {
        try {
            return vVvVvuuV().dealNotificationTag(id, pkg, tag, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On failure the caller's tag comes back unchanged.
        return tag;
    }

    public void vVVVVvVvuVvvV(String pkg, int userId) {
        try {
            vVvVvuuV().cancelAllNotification(pkg, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean vvVVvvuVvVuV() {
        try {
            return vVvVvuuV().getEnableNotification();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Falls back to true, unlike the setter's false fallback, so a broken connection reads as
        // notifications enabled.
        return true;
    }

    public void vuVvVuvvvuvuv(int id, String pkg, String tag, int userId) {
        try {
            vVvVvuuV().addNotification(id, pkg, tag, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void vuVvVuvvvuvuv(String pkg, boolean enable, int userId) {
        try {
            vVvVvuuV().setNotificationsEnabledForPackage(pkg, enable, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean vuVvVuvvvuvuv(String pkg, int userId) {
        try {
            return vVvVvuuV().areNotificationsEnabledForPackage(pkg, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed query also treats the package as enabled.
        return true;
    }

    public void vuVvVuvvvuvuv(String pkg, int userId, String channel) {
        try {
            vVvVvuuV().createNotificationChannel(pkg, userId, channel);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public List<String> vuuVuvvu(String pkg, int userId) {
        try {
            return vVvVvuuV().getNotificationChannels(pkg, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Returns null, not an empty list, on failure, so callers must null-check; the group query
        // below behaves the same.
        return null;
    }

    public boolean vVVVVvVvuVvvV(String pkg, int userId, String channelId) {
        try {
            return vVvVvuuV().deleteNotificationChannel(pkg, userId, channelId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // false means the deletion could not be confirmed, whether it was refused or the call
        // failed.
        return false;
    }

    public void vuVvVuvvvuvuv(String pkg, int userId, List channelGroups) {
        try {
            vVvVvuuV().createNotificationChannelGroups(pkg, userId, channelGroups);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public List<String> vVvVvuuV(String pkg, int userId) {
        try {
            return vVvVvuuV().getNotificationChannelGroups(pkg, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean vVvVvuuV(String pkg, int userId,
            String channelGroupId) {
        try {
            return vVvVvuuV().deleteNotificationChannelGroup(pkg, userId, channelGroupId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // As with channels, false covers both refusal and failure.
        return false;
    }

    /**
     * Host notifications are always allowed; filtered ones never; the rest are decided by the helper.
     */
    public  boolean vuVvVuvvvuvuv(int vuid, Notification notification, String pkg) {
        // Order matters. A null notification is rejected first, and the filter runs before the
        // host check, so a filtered notification from the host package is still hidden. Only after
        // both does the host shortcut apply. A null pkg skips the shortcut and goes to the helper.
        if (notification == null) {
            return false;
        }
        if (SocialAppChecker.isLineTickerNotification(notification,pkg)) {
            return false;
        }
        if (VirtualCore.VVuvvvVvuuu().VuuvuvvvVuuuV().equals(pkg)) {
            return true;
        }
        return vVVVVvVvuVvvV.vuVvVuvvvuvuv(vuid, notification, pkg);
    }
}
