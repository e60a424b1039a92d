/*
 * Groups the notifications of one app under one user id for display, holding their count, icon,
 * label and logo. Both constructors copy the identity fields, fetch the icon from vuVvVuvvuVvu by
 * package name, and then resolve the label. resolveLabel first looks for a matching entry in
 * SingleModeCloneAppList by package and groupIndex. It then falls back to VirtualCore and the
 * package manager. The first constructor derives groupIndex from the first notification's tag. The
 * second leaves it at 0, so its clone-list match only succeeds for an entry whose userId is -1.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.server.pm.PackageSetting;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.notification.NotificationDataWrapper;

import java.util.ArrayList;
import java.util.List;

public class AppNotificationGroup {
    public ArrayList<NotificationDataWrapper> notifications = new ArrayList<>();
    public int userId;
    public String appName;
    public String alias;
    public String label;
    public String packageName;
    public String countText;
    public long timestamp;
    public Bitmap icon;
    public Drawable logo;
    public boolean expanded;
    public int groupIndex;

    public AppNotificationGroup(int userId, String appName, String alias, String packageName, long timestamp, List<NotificationDataWrapper> notifications, boolean addAll) {
        this.userId = userId;
        this.appName = appName;
        this.alias = alias;
        this.packageName = packageName;
        this.timestamp = timestamp;
        // This must run before refreshLabel, because resolveLabel compares each clone entry's
        // userId + 1 against groupIndex.
        this.groupIndex = this.computeGroupIndex(notifications);
        this.icon = vuVvVuvvuVvu.vVVVVvVvuVvvV().vuVvVuvvvuvuv(this.packageName);
        // With addAll the list is copied and counted; otherwise the group keeps an empty list and
        // only records the size passed in, so a list of 3 gives countText "3".
        if (addAll) {
            this.notifications.addAll(notifications);
            this.countText = String.valueOf(this.notifications.size());
        } else {
            this.countText = String.valueOf(notifications.size());
        }
        this.expanded = false;
        this.refreshLabel();
    }

    public AppNotificationGroup(int userId, String appName, String alias, String packageName, long timestamp, int count) {
        this.userId = userId;
        this.appName = appName;
        this.alias = alias;
        this.packageName = packageName;
        this.timestamp = timestamp;
        this.icon = vuVvVuvvuVvu.vVVVVvVvuVvvV().vuVvVuvvvuvuv(this.packageName);
        this.countText = String.valueOf(count);
        this.expanded = false;
        this.refreshLabel();
    }

    /**
     * Wraps resolveLabel so that any exception from the lookups is printed rather than escaping a
     * constructor.
     */
    private void refreshLabel() {
        try {
            String label = this.packageName;
            this.resolveLabel(label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resolveLabel(String packageName) {
        List<AppItemModel> models = SingleModeCloneAppList.VuVuvuuuVuv().vVVuuvVuuV();
        for (AppItemModel model : models) {
            // The loop does not break, so when several entries match, the last one sets label and
            // logo.
            if (TextUtils.equals(model.getPackageName(), packageName) && model.userId + 1 == groupIndex) {
                // A non-empty alias is shown in preference to the app name.
                if (!TextUtils.isEmpty(model.alias)) {
                    this.label = model.alias;
                } else {
                    this.label = model.appName;
                }
                this.logo = model.getLogoDrawable();
            }
        }
        // The fallback lookups run only when no clone entry supplied a label.
        if (TextUtils.isEmpty(this.label)) {
            PackageManager pm = XspaceApplication.getInstance().getPackageManager();
            try {
                // When this check passes, the label is read from the APK file, and the branches
                // below are skipped.
                if (VirtualCore.VVuvvvVvuuu().VuVuvuuuVuv(packageName)) {
                    this.loadApkLabel(packageName);
                    return;
                }
                PackageSetting ps = VirtualCore.VVuvvvVvuuu().vVvVvuuV(packageName);
                // When the setting's VuuvuuvVVuVVV field is 0, the label comes from the package
                // info of the first user id that VirtualCore reports; with no user ids, label
                // stays unset.
                if (ps != null && ps.VuuvuuvVVuVVV == 0) {
                    int[] userIds = VirtualCore.VVuvvvVvuuu().vVVVVvVvuVvvV(packageName);
                    if (userIds.length > 0) {
                        PackageInfo pi = VVVuVVuVVv.vVVuuvVuuV().vVvVvuuV(packageName, 0, userIds[0]);
                        this.label = pi.applicationInfo.loadLabel(pm).toString();
                    }
                } else if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(packageName)) {
                    this.label = pm.getPackageInfo(packageName, 0).applicationInfo.loadLabel(pm).toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int computeGroupIndex(List<NotificationDataWrapper> notifications) {
        if (notifications != null && notifications.size() > 0) {
            String tag = notifications.get(0).tag;
            // The number after '@' is a user id; the index is that id plus one.
            if (tag.contains("@")) {
                // The text after the last '@' must be a whole integer, or NumberFormatException
                // escapes the constructor. For example, "x@10" gives 11.
                return Integer.parseInt(tag.substring(tag.lastIndexOf("@") + 1)) + 1;
            }
        }
        // A null or empty list, or a tag with no '@', yields index 0.
        return 0;
    }

    private void loadApkLabel(String packageName) {
        // Only the first user id is used; with none, label is left unchanged.
        int[] userIds = VirtualCore.VVuvvvVvuuu().vVVVVvVvuVvvV(packageName);
        if (userIds.length <= 0) {
            return;
        }
        String apkPath = VVVuVVuVVv.vVVuuvVuuV().vuVvVuvvvuvuv(packageName, 0, userIds[0]);
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        PackageManager pm = XspaceApplication.getAppContext().getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, 0);
        try {
            // getPackageArchiveInfo does not fill in the source paths, and the package manager
            // needs them to load the label from the APK's resources.
            archiveInfo.applicationInfo.sourceDir = apkPath;
            archiveInfo.applicationInfo.publicSourceDir = apkPath;
            this.label = pm.getApplicationLabel(archiveInfo.applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
