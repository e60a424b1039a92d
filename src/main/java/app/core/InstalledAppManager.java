/*
 * Builds the list of app entries shown to the user by combining apps installed inside the
 * VirtualCore engine with a list previously saved to a serialized file. refresh drives the flow:
 * it reads the saved SerialInfo list, fills virtualApps from every virtual user, rebuilds
 * savedApps keyed by package and user, then merges both into installedApps, which getAppItems
 * hands out. When no valid saved list exists, the virtual apps are used as they are.
 * saveSerialInfos writes the file that the next refresh reads back, and all lists live as mutable
 * state on one lazily created instance.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstalledAppInfo;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class InstalledAppManager {

    /**
     * The same name is used by refresh to read and by saveSerialInfos to write, so both always
     * address one file.
     */
    public static final String serialFileName = "va_pkg_info_serial.cfg";
    public static volatile InstalledAppManager instance;
    /**
     * Result list that each refresh rebuilds in place; getAppItems returns this same object, so
     * callers see later refreshes.
     */
    public ArrayList<AppItemModel> installedApps = new ArrayList<>();
    public List<AppItemModel> virtualApps = new ArrayList<>();
    /**
     * Saved entries keyed "package|userId", e.g. "com.example.app|0"; iteration follows the order
     * records were added, which mergeAppList keeps.
     */
    public LinkedHashMap<String, AppItemModel> savedApps = new LinkedHashMap<>();
    public Context context;
    public PackageManager packageManager;

    public InstalledAppManager() {
        context = vVVuVVvuv.getContext();
        packageManager = context.getPackageManager();
    }

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to threads
     * that skip the synchronized block.
     */
    public static InstalledAppManager getInstance() {
        if (instance == null) {
            synchronized (InstalledAppManager.class) {
                if (instance == null) {
                    instance = new InstalledAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Collects one AppItemModel per installed app for every virtual user id, skipping packages
     * isStorePackage rejects; an entry already present by equals is not added twice. An exception
     * leaves virtualApps holding whatever was added before it.
     */
    private void loadVirtualApps() {
        try {
            virtualApps.clear();
            int[] userIds = PackageUidHelper.getUserIds();
            if (userIds.length > 0) {
                List<InstalledAppInfo> installedAppInfoList;
                for (int i = 0; i < userIds.length; i++) {
                    int userId = userIds[i];
                    installedAppInfoList = VirtualCore.get().getInstalledAppsAsUser(userId, 0);
                    if (installedAppInfoList != null && installedAppInfoList.isEmpty() == false) {
                        for (InstalledAppInfo installedApp : installedAppInfoList) {
                            if (isStorePackage(installedApp.packageName) == false) {
                                continue;
                            }
                            AppItemModel appItemModel = new AppItemModel(installedApp.packageName, true, userId);
                            if (!virtualApps.contains(appItemModel)) {
                                virtualApps.add(appItemModel);
                            }
                        }
                    }
                }
            } else {
                vvvvvVuuuVvuV.vVvVvuuV("userIds length == 0");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            vvvvvVuuuVvuV.vVvVvuuV("get installed app list from va exception");
        }
    }

    /**
     * Turns one saved record into a model; the optional text fields replace the model's values
     * only when non-null, and an icon is set only for records marked installed that also pass the
     * check on the next line and yield a non-null icon.
     */
    private void addSerialInfo(AppItemModel.SerialInfo item, boolean isInstalled) {
        AppItemModel model = new AppItemModel(item.pkgName, isInstalled, item.userId);
        model.isRecommend = item.isRecommend;
        if (item.shortcutName != null) {
            model.shortcutName = item.shortcutName;
        }
        if (item.alias != null) {
            model.alias = item.alias;
        }
        if (item.iconUrl != null) {
            model.iconUrl = item.iconUrl;
        }
        if (item.installed && !vvvuvvVVuvuVv.vVVVVvVvuVvvV(item.pkgName) && loadIcon(item) != null) {
            model.drawable = loadIcon(item);
        }
        // A repeated package and user pair replaces the earlier model but, because LinkedHashMap
        // keeps first insertion order, stays at the earlier position.
        String key = item.pkgName + "|" + item.userId;
        savedApps.put(key, model);
    }

    /**
     * Appends the saved entries in order, then reconciles only when the counts differ or some
     * saved entry is not installed; e.g. 3 virtual apps against 2 saved triggers the pass, while 2
     * against 2, all installed, leaves the list untouched even if the two sets hold different
     * packages.
     */
    private void mergeAppList() {
        installedApps.addAll(savedApps.values());
        boolean hasUnInstall = false;
        for (AppItemModel installedApp : installedApps) {
            if (!installedApp.installed) {
                hasUnInstall = true;
                break;
            }
        }

        if (virtualApps.size() != savedApps.size() || hasUnInstall) {
            // virtual apps that are missing from the saved list are appended
            ArrayList<AppItemModel> removeList = new ArrayList<>();
            for (AppItemModel virtualApp : virtualApps) {
                // Key is built exactly like addSerialInfo's so the lookup can match.
                String key = virtualApp.getPackageName() + "|" + virtualApp.userId;
                AppItemModel savedAppItem = savedApps.get(key);
                if (savedAppItem == null) {
                    removeList.add(virtualApp);
                    vvvvvVuuuVvuV.vVvVvuuV(virtualApp.getPackageName() + "(" + virtualApp.userId + ") client app disappear");
                }
            }

            for (AppItemModel model : removeList) {
                installedApps.add(model);
            }

            // Runs only on the reconciliation path, over the full merged list.
            SingleModeCloneAppList.vuVvVuvvvuvuv(installedApps);
        }
    }

    public void refresh() {
        // Cleared first, otherwise each refresh would append a second copy of every entry.
        if (installedApps != null && !installedApps.isEmpty()) {
            installedApps.clear();
        }
        Object serialData = SerialStorage.readObject(context, serialFileName);
        ArrayList<AppItemModel.SerialInfo> saveAll = null;
        // An empty or unreadable saved list counts as absent, so the fallback branch below is
        // taken.
        if (isSerialInfoList(serialData)) {
            saveAll = (ArrayList<AppItemModel.SerialInfo>) serialData;
        }
        // Must run before mergeAppList, which compares savedApps against virtualApps.
        loadVirtualApps();

        if (saveAll != null) {
            // Rebuilt from scratch so records dropped from the file do not linger.
            savedApps.clear();
            for (int i = 0; i < saveAll.size(); i++) {
                AppItemModel.SerialInfo serialInfo = saveAll.get(i);
                // Only the first element's type was checked, so null or nameless records are
                // filtered here.
                if (serialInfo == null || TextUtils.isEmpty(serialInfo.pkgName)) {
                    vvvvvVuuuVvuV.vVvVvuuV("get item save serialInfo is null");
                    continue;
                }
                addSerialInfo(serialInfo, serialInfo.installed);
            }
            mergeAppList();
        } else {
            vvvvvVuuuVvuV.vVvVvuuV("get save all serialInfo is null");
            if (!virtualApps.isEmpty()) {
                installedApps.addAll(virtualApps);
                vvvvvVuuuVvuV.vVvVvuuV("set installed app from va");
            } else {
                vvvvvVuuuVvuV.vVvVvuuV("get installed app from va is empty");
            }
        }
    }

    /**
     * Resolves the APK path inside the virtual engine, parses it with the host PackageManager and
     * loads its icon; an empty path returns null, and a failed parse (null PackageInfo) ends in
     * the catch, also returning null.
     */
    private Drawable loadIcon(AppItemModel.SerialInfo info) {
        String apkPath = VirtualCore.get().getApkPath(info.pkgName, info.userId, true);
        if (TextUtils.isEmpty(apkPath)) return null;

        PackageManager packageManager = XspaceApplication.getAppContext().getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkPath, 0);
        try {
            ApplicationInfo appInfo = packageArchiveInfo.applicationInfo;
            // Pointing both source dirs at the archive lets getApplicationIcon load resources from
            // the APK file rather than from an installed package.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            return packageManager.getApplicationIcon(appInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the package is not installed on the host or the lookup throws.
     */
    private PackageInfo getPackageInfo(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        return packageInfo;
    }

    /**
     * Rejects this app itself, both blacklists and packages the virtual engine reports as
     * unsupported; all four checks must pass for true.
     */
    private boolean isManageable(String packageName) {
        if (TextUtils.equals(packageName, XspaceApplication.getInstance().getPackageName())) {
            return false;
        }

        if (AppListManager2.BLACKLIST_PACKAGES.contains(packageName)) {
            return false;
        }

        if (AppListManager2.BLACKLIST_SYSTEM_PACKAGES.contains(packageName)) {
            return false;
        }

        if (!VirtualCore.get().isPackageSupported(packageName)) {
            return false;
        }
        return true;
    }

    /**
     * The two fixed package names are accepted even when not launchable; any other package needs
     * AppListManager2.isLaunchableApp.
     */
    private boolean isStorePackage(String packageName) {
        if (TextUtils.equals(packageName, "com.google.android.play.games")) {
            return true;
        }
        if (TextUtils.equals(packageName, "com.android.vending")) {
            return true;
        }
        return AppListManager2.isLaunchableApp(packageName);
    }

    public List<AppItemModel> getAppItems() {
        return installedApps;
    }

    /**
     * Checks only that data is a non-empty List whose first element is a SerialInfo, which is what
     * the unchecked cast in refresh relies on.
     */
    private boolean isSerialInfoList(Object data) {
        if (data == null) return false;
        if (!(data instanceof List)) return false;
        List dataList = (List) data;
        if (dataList.isEmpty()) return false;
        if (!(dataList.get(0) instanceof AppItemModel.SerialInfo)) return false;
        return true;
    }

    public void saveSerialInfos(List<AppItemModel.SerialInfo> serialInfos) {
        SerialStorage.writeObject(context, serialFileName, serialInfos);
    }

}
