/*
 * Keeps the clone-app list in step with package changes from both the system and the virtual
 * environment, dispatching on the broadcast action. A system removal that is not part of a
 * replacement drops the package from AppListManager2 and the presenter. A virtual install logs an
 * event and may add an item for the target user. A virtual removal clears any recommendation and
 * removes the item unless VirtualCore's check for that user and package returns true. A system
 * install or replacement passes the name to vuuvVVVuvuVu, and replacements get extra handling
 * after the main branches.
 */
package com.valvatec.xspace.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.server.pm.PackageSetting;
import com.valvatec.xspace.model.AppItemModel;

import app.core.RecommendConfig;
import app.core.VVVuVVuVVv;
import app.core.VVvVVuvVVuVVv;
import app.core.CloneAppListPresenter;
import app.core.SingleModeCloneAppList;
import app.core.vuuvVVVuvuVu;
import app.core.AppListManager2;
import app.core.vvvvvVuuuVvuV;

public class AppPackageStateReceiver extends BroadcastReceiver {
    public static final int INVALID_USER_ID = -1;
    public static final String TAG = "AppUninstallReceiver";

    /**
     * Returns -1 when there are no extras or no "user.id" key; a present key is returned as is, so
     * 0 means user 0 rather than unknown.
     */
    private int getUserId(Intent intent) {
        int userId;
        Bundle arg = intent.getExtras();
        if (arg != null && arg.containsKey("user.id")) {
            userId = arg.getInt("user.id", 0);
        } else {
            userId = -1;
        }
        return userId;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The system sets EXTRA_REPLACING when a package is being updated (removed and re-added);
        // these branches skip such broadcasts so an update is not treated as an uninstall or a
        // fresh install.
        boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
        if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED") && !replacing) {
            // System package broadcasts carry a package:<name> URI, so the name is the
            // scheme-specific part; the virtual broadcasts below carry it as the URI authority
            // instead.
            String pkg = intent.getData().getSchemeSpecificPart();
            vvvvvVuuuVvuV.vuVvVuvvvuvuv("vapp sys uninstall", pkg, -1, 0);
            AppListManager2.getInstance().removeAppItem(pkg);
            CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV(pkg);
        } else if (intent.getAction().equals("com.elrozo.virtual.client.pm.PACKAGE_ADDED")) {
            String pkg = intent.getData().getAuthority();
            if (!TextUtils.isEmpty(pkg)) {
                boolean update = ((Boolean) intent.getExtras().get("apk.install.update")).booleanValue();
                boolean isFromGooglePlay = ((Boolean) intent.getExtras().get("apk.install.installer")).booleanValue();
                int userId = getUserId(intent);
                int oldVersionCode = ((Integer) intent.getExtras().get("apk.install.old_versioncode")).intValue();
                if (update) {
                    vvvvvVuuuVvuV.vVVVVvVvuVvvV("vapp update", pkg, userId, oldVersionCode, isFromGooglePlay);
                } else {
                    vvvvvVuuuVvuV.vVVVVvVvuVvvV("vapp install", pkg, userId, oldVersionCode, isFromGooglePlay);
                }
                PackageInfo packageInfo = VVVuVVuVVv.vVVuuvVuuV().vVvVvuuV(pkg, 0, 0);
                PackageSetting pkgSetting = VirtualCore.VVuvvvVvuuu().vVvVvuuV(pkg);
                int targetUserId = getUserId(intent);
                String[] eventValues = new String[2];
                // Event values are the user id as text and the install source, e.g. a broadcast
                // with no user id from a local APK gives ["-1", "local"].
                eventValues[0] = "" + targetUserId;
                eventValues[1] = isFromGooglePlay ? "googleplay" : "local";
                VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("install_vapp", pkg, eventValues);
                // An item is built only when a PackageSetting exists with VuuvuuvVVuVVV equal to
                // 0, PackageInfo was found and AppListManager2 accepts the package for display.
                if (!(pkgSetting == null || pkgSetting.VuuvuuvVVuVVV != 0 || packageInfo == null || !AppListManager2.getInstance().shouldShowPackage(packageInfo))) {
                    AppItemModel app = CloneAppListPresenter.VVvuVVVvVvvv().vvVVvvuVvVuV(pkg);
                    // -1 means the broadcast had no user id, so the item keeps whatever id the
                    // presenter gave it.
                    if (targetUserId != -1) {
                        app.setUserId(targetUserId);
                    }
                    // Keys have the form pkgName_userId, e.g. "com.example_0". The item is added
                    // when that key is absent from the set, or when the package is recommended,
                    // the user is 0 and this is a fresh install rather than an update.
                    if (!SingleModeCloneAppList.VuVuvuuuVuv().vuvVVvvVVv().contains(app.pkgName + "_" + app.userId) || (RecommendConfig.getInstance().isRecommended(app.pkgName) && app.userId == 0 && !update)) {
                        CloneAppListPresenter.VVvuVVVvVvvv().vVvVvuuV(app);
                    }
                }
            }
        } else if (intent.getAction().equals("com.elrozo.virtual.client.pm.PACKAGE_REMOVED")) {
            String pkg = intent.getData().getAuthority();
            if (!TextUtils.isEmpty(pkg)) {
                int userId = getUserId(intent);
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    extras.getInt("apk.install.mode", -1);
                }
                // A recommendation is dropped when its package is removed, and the presenter is
                // refreshed so the list stops showing it.
                if (RecommendConfig.getInstance().isRecommended(pkg)) {
                    RecommendConfig.getInstance().removeRecommended(pkg);
                    CloneAppListPresenter.VVvuVVVvVvvv().VvvuvuVVVVvVu();
                }
                if (!VirtualCore.VVuvvvVvuuu().vVVVVvVvuVvvV(userId, pkg)) {
                    CloneAppListPresenter.VVvuVVVvVvvv().vuVvVuvvvuvuv(pkg, userId, false);
                }
            }
        } else if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED") && !replacing) {
            String pkg = intent.getData().getSchemeSpecificPart();
            vuuvVVVuvuVu.vVVVVvVvuVvvV(pkg);
            CloneAppListPresenter.VVvuVVVvVvvv().vuuVuvvu(pkg);
        }
        // Handled outside the else-if chain, because a replacing PACKAGE_ADDED matches none of the
        // branches above.
        if ("android.intent.action.PACKAGE_ADDED".equals(intent.getAction()) && replacing) {
            try {
                String deletePkg = intent.getData().getSchemeSpecificPart();
                vuuvVVVuvuVu.vVVVVvVvuVvvV(deletePkg);
                // Only for com.whatsapp: when its virtual setting exists with VuuvuuvVVuVVV equal
                // to 0, VirtualCore.VuVuvuuuVuv is called with the name and -1; any Throwable is
                // printed so the receiver itself does not crash.
                if ("com.whatsapp".equals(deletePkg)) {
                    PackageSetting whatsPkgSet = VirtualCore.VVuvvvVvuuu().vVvVvuuV(deletePkg);
                    if (whatsPkgSet != null && whatsPkgSet.VuuvuuvVVuVVV == 0) {
                        VirtualCore.VVuvvvVvuuu().VuVuvuuuVuv(deletePkg, -1);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
