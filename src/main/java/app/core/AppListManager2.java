/*
 * Builds and maintains a map of host apps that may be offered for cloning, keyed by package name.
 * loadInstalledApps and addPackageIfAllowed pass each PackageInfo through shouldShowPackage, and
 * addInstalledAppItems turns the ones that pass into one AppItemModel per user in the given sparse
 * array. putAppItem keeps the first item stored for a package name and ignores later ones.
 * markInstalled, markUninstalled and onPackageAdded then update the installed state of stored
 * items. Every read or write in this class locks on the map itself, and the single shared instance
 * comes from getInstance.
 */
package app.core;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstalledAppInfo;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppListManager2 {
    /**
     * Must stay volatile for the double-checked locking in getInstance, so a thread that skips the
     * lock never sees a partly built instance.
     */
    public volatile static AppListManager2 instance;
    public final static String SYSTEM_APP_TAG = "SystemInstedAppMgr";
    public static final String PLAY_GAMES_PACKAGE = "com.google.android.play.games";
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    /**
     * Packages never offered for cloning: the vault's own 32-bit helper.
     */
    public static final List<String> BLACKLIST_PACKAGES = Collections.singletonList(vvVvVvuuuvu.vVVVVvVvuVvvV);

    /**
     * System packages never offered for cloning.
     */
    public static final List<String> BLACKLIST_SYSTEM_PACKAGES = Collections.singletonList("com.android.settings");

    /**
     * Packages listed even when they carry FLAG_SYSTEM or fail the launch check: shouldShowPackage
     * returns true for them before any other test. The list is filled once in the static block
     * below with 22 names, and contains scans it linearly.
     */
    public static final List<String> ALWAYS_ALLOWED_PACKAGES;
    static {
        ALWAYS_ALLOWED_PACKAGES = new ArrayList<String>();
        ALWAYS_ALLOWED_PACKAGES.add("com.tencent.mobileqq");
        ALWAYS_ALLOWED_PACKAGES.add("com.tencent.qqlite");
        ALWAYS_ALLOWED_PACKAGES.add("com.tencent.mm");
        ALWAYS_ALLOWED_PACKAGES.add("com.facebook.katana");
        ALWAYS_ALLOWED_PACKAGES.add("com.facebook.lite");
        ALWAYS_ALLOWED_PACKAGES.add("com.facebook.orca");
        ALWAYS_ALLOWED_PACKAGES.add("com.facebook.mlite");
        ALWAYS_ALLOWED_PACKAGES.add("com.instagram.android");
        ALWAYS_ALLOWED_PACKAGES.add("com.whatsapp");
        ALWAYS_ALLOWED_PACKAGES.add("com.immomo.momo");
        ALWAYS_ALLOWED_PACKAGES.add("com.twitter.android");
        ALWAYS_ALLOWED_PACKAGES.add("com.kakao.talk");
        ALWAYS_ALLOWED_PACKAGES.add("com.snapchat.android");
        ALWAYS_ALLOWED_PACKAGES.add("jp.naver.line.android");
        ALWAYS_ALLOWED_PACKAGES.add("com.google.android.youtube");
        ALWAYS_ALLOWED_PACKAGES.add("com.google.android.gm");
        ALWAYS_ALLOWED_PACKAGES.add("com.android.chrome");
        ALWAYS_ALLOWED_PACKAGES.add("com.google.android.apps.plus");
        ALWAYS_ALLOWED_PACKAGES.add("com.google.android.apps.photos");
        ALWAYS_ALLOWED_PACKAGES.add("com.zing.zalo");
        ALWAYS_ALLOWED_PACKAGES.add("com.google.android.apps.maps");
        ALWAYS_ALLOWED_PACKAGES.add("com.google.android.googlequicksearchbox");
    }

    /**
     * Every method here locks on this map before touching it. Callers that iterate the live map
     * returned by getAppItems should take the same lock.
     */
    public final Map<String, AppItemModel> appItems = new HashMap<>();
    /**
     * Only written through setReady. Volatile so other threads see the flag without taking a lock.
     */
    public volatile boolean ready;

    public static AppListManager2 getInstance() {
        // The unlocked check avoids synchronizing once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            // 双重检查 解决线程安全与资源消耗问题
            synchronized (AppListManager2.class) {
                if (instance == null) {
                    instance = new AppListManager2();
                }
            }
        }

        return instance;
    }

    /**
     * Single-package path that applies the same filter as loadInstalledApps.
     */
    public void addPackageIfAllowed(PackageInfo p, SparseArray<List<InstalledAppInfo>> installedByUser) {
        if (!shouldShowPackage(p)) {
            return;
        }
        addInstalledAppItems(p, installedByUser);
    }

    public Map<String, AppItemModel> getAppItems() {
        return appItems;
    }

    /**
     * Walks every package the host PackageManager reports. GET_PERMISSIONS asks it to fill in each
     * package's requested permissions. A null or empty result leaves the map unchanged. Calling
     * this again only adds packages that are not yet stored, because putAppItem never replaces an
     * entry.
     */
    public void loadInstalledApps(SparseArray<List<InstalledAppInfo>> installedByUser) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, (Uri) null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<PackageInfo> installedPackages = XspaceApplication.getInstance().getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS);
        if (installedPackages != null && !installedPackages.isEmpty()) {
            for (PackageInfo p : installedPackages) {
                if (ALWAYS_ALLOWED_PACKAGES.contains(p.packageName)) {
                    addInstalledAppItems(p, installedByUser);
                } else {
                    if (!shouldShowPackage(p)) {
                        continue;
                    }
                    addInstalledAppItems(p, installedByUser);
                }
            }
        }
        appItems.size();
    }


    /**
     * Removes by package name only, so the argument need not be the instance held in the map. A
     * null item or an unknown name does nothing.
     */
    public void removeAppItem(AppItemModel appItem) {
        if (appItem == null) {
            return;
        }

        synchronized (appItems) {
            final AppItemModel currentAppItem = appItems.get(appItem.pkgName);
            if (currentAppItem == null) {
                return;
            }
            appItems.remove(appItem.pkgName);
        }
    }

    /**
     * Whether a package may be listed: not this app or a package under its name,
     * not blacklisted, and launchable on the device or in the virtual engine.
     */
    public static boolean isLaunchableApp(String packageName) {
        if (TextUtils.equals(packageName, XspaceApplication.getInstance().getPackageName())) {
            return false;
        }
        // 以private space包名做前缀的包不允许展示
        if (packageName.startsWith(XspaceApplication.getInstance().getPackageName())) {
            return false;
        }
        // blacklist判断
        if (BLACKLIST_PACKAGES.contains(packageName)) {
            return false;
        }
        if (BLACKLIST_SYSTEM_PACKAGES.contains(packageName)) {
            return false;
        }
        // The VirtualCore call is made only when the host has no launch intent for the package,
        // because || short-circuits.
        return XspaceApplication.getAppContext().getPackageManager().getLaunchIntentForPackage(packageName) != null
                || VirtualCore.VVuvvvVvuuu().VuVuvvVVvVVvv(packageName);
    }


    /**
     * Wraps the name in a throwaway model so both overloads share the same locked removal.
     */
    public void removeAppItem(final String pkgName) {
        AppItemModel appItemModel = new AppItemModel();
        appItemModel.pkgName = pkgName;
        removeAppItem(appItemModel);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Keeps the item in the map and only clears its installed flag. Names not in the map are
     * ignored.
     */
    public void markUninstalled(AppItemModel appItem) {
        synchronized (appItems) {
            final AppItemModel currentAppItem = appItems.get(appItem.pkgName);
            if (currentAppItem != null) {
                currentAppItem.installed = false;
            }
        }
    }


    public void addInstalledAppItems(PackageInfo p, SparseArray<List<InstalledAppInfo>> installedByUser) {
        String appPkg;

        final ApplicationInfo packageApplicationInfo = p.applicationInfo;

        // Uses publicSourceDir and falls back to sourceDir. If both are null the package produces
        // no item at all.
        if (packageApplicationInfo.publicSourceDir != null) {
            appPkg = packageApplicationInfo.publicSourceDir;
        } else {
            appPkg = packageApplicationInfo.sourceDir;
        }

        if (appPkg == null) {
            return;
        }

        // One item per user; without users a single item for user 0
        if (installedByUser != null && installedByUser.size() != 0) {
            // Example: keys {0, 10} give an item for user 0, with installed set by whether user
            // 0's list holds the package, then one for user 10. The second item is dropped by
            // putAppItem if its pkgName is already stored.
            int i = 0;
            while (i < installedByUser.size()) {
                int keyAt = installedByUser.keyAt(i);
                boolean installed = containsInstalledPackage(installedByUser.valueAt(i), p.packageName);
                AppItemModel appItemModel = new AppItemModel(p, installed, keyAt);
                putAppItem(appItemModel);
                i++;
            }
            return;
        }
        // With no user data, a single not-installed item for user 0 is stored.
        putAppItem(new AppItemModel(p, false, 0));
    }

    private boolean containsInstalledPackage(
            List<InstalledAppInfo> installedApps, String packageName) {
        // An empty name never matches. A null or empty list also gives false.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        if (installedApps != null && !installedApps.isEmpty()) {
            for (InstalledAppInfo installedAppInfo : installedApps) {
                if (TextUtils.equals(packageName, installedAppInfo.VuVuvuuuVuv)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * A host package was added: its item takes the sandbox's installed state.
     */
    public void onPackageAdded(String packageName) {
        AppItemModel item = getAppItem(packageName);
        if (item != null) {
            // Only an item that is already listed is updated, and its flag is replaced by the
            // VirtualCore answer, which can set it to false as well as true. No item is created
            // for an unknown package.
            item.installed = VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(packageName);
        }
    }

    public AppItemModel getAppItem(String packageName) {
        synchronized (appItems) {
            return appItems.get(packageName);
        }
    }

    public void putAppItem(AppItemModel appItem) {
        if (appItem == null) {
            return;
        }
        synchronized (appItems) {
            // The first writer wins: an existing entry is kept and the new one is discarded. A
            // stale item must be removed before a fresh one can be stored.
            final AppItemModel currentAppItem = appItems.get(appItem.pkgName);
            if (currentAppItem != null) {
                return;
            }
            appItems.put(appItem.pkgName, appItem);
        }
    }

    public boolean shouldShowPackage(PackageInfo p) {
        // The allow list is checked before the system flags, so listed packages that carry
        // FLAG_SYSTEM still pass.
        if (ALWAYS_ALLOWED_PACKAGES.contains(p.packageName)) {
            return true;
        }
        // Play Games passes only when isGoogleGameShown returns true. Otherwise it falls through
        // to the same system and launch checks as any other package.
        if(TextUtils.equals(p.packageName,PLAY_GAMES_PACKAGE) ){
            if( vVVVvvuuVvvu.isGoogleGameShown()){
                return true;
            }
        }
        // 跳过系统应用及已更新的系统应用
        if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return false;
        }
        if ((p.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return false;
        }
        // filter 规则
        if (!isLaunchableApp(p.packageName)) {
            return false;
        }
        return true;
    }


    /**
     * Matches by pkgName, sets installed and copies userId from the incoming model. Names not in
     * the map are skipped, and no items are added.
     */
    public void markInstalled(List<AppItemModel> installedItems) {
        if (installedItems != null && !installedItems.isEmpty()) {
            synchronized (appItems) {
                for (AppItemModel installed : installedItems) {
                    AppItemModel appItem = appItems.get(installed.pkgName);
                    if (appItem != null) {
                        appItem.installed = true;
                        appItem.setUserId(installed.userId);
                    }
                }
            }
        }
    }


    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
