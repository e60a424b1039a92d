/*
 * Keeps the one shared list of grid entries in display order, along with the rules that rebuild
 * it. Ordinary entries come from InstalledAppManager, RecommendConfig built-ins, caller data and
 * per-user maps of installed apps. The guide, permission and disguise tiles and the vending entry
 * sit on top. Each of the four rebuild methods either clears the list or strips the top entries
 * with VvvuvuVVVVvVu, then changes the ordinary entries and ends with VuVuvvVVvVVvv to put the top
 * entries back. Saving through vuVvVuvvvuvuv() does nothing until the data-initialized flag is set
 * through vuVvVuvvvuvuv(boolean).
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstalledAppInfo;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.notification.NotificationServiceConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Process-wide holder of the app grid list; every mutation of the list locks on the list itself.
 */
public class SingleModeCloneAppList implements CloneAppList {
    /**
     * The single instance. VuVuvuuuVuv() creates it on first use and never replaces it afterwards.
     */
    public static volatile SingleModeCloneAppList vVVuuvVuuV;

    /**
     * Package name of the vending entry. Lookups, stripping and the position check in
     * vvVVvvuVvVuV(int) all find that entry by this pkgName.
     */
    public static final String vvVVvvuVvVuV = "com.android.vending";
    /**
     * VirtualCore must report this package, vuuVuvvu and vvVVvvuVvVuV before the vending entry is
     * added.
     */
    public static final String vVvVvuuV = "com.google.android.gms";
    public static final String vuuVuvvu = "com.google.android.gsf";
    /**
     * The grid entries in display order. The list is also the lock object for every synchronized
     * block here, and being final keeps that lock from ever changing.
     */
    public final List<AppItemModel> vuVvVuvvvuvuv = new ArrayList<>();
    /**
     * Data-initialized flag. While it is false, vuVvVuvvvuvuv() logs and saves nothing. It is
     * written by vuVvVuvvvuvuv(boolean) and read by vVvVvuuV().
     */
    public volatile boolean vVVVVvVvuVvvV = false;

    /**
     * Double-checked lazy init; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static SingleModeCloneAppList VuVuvuuuVuv() {
        if (vVVuuvVuuV == null) {
            synchronized (SingleModeCloneAppList.class) {
                if (vVVuuvVuuV == null) {
                    vVVuuvVuuV = new SingleModeCloneAppList();
                }
            }
        }
        return vVVuuvVuuV;
    }

    /**
     * True when any entry, for any user, carries the vending package name. It keeps a second
     * vending entry from being added and decides whether stripping is needed.
     */
    private boolean VVuVVuuvVuuV() {
        synchronized (vuVvVuvvvuvuv) {
            for (AppItemModel app : vuVvVuvvvuvuv) {
                if (TextUtils.equals(vvVVvvuVvVuV, app.pkgName)) return true;
            }
        }
        return false;
    }

    /**
     * Full rebuild. After a refresh, the installed items from InstalledAppManager replace the list
     * contents, built-in recommendations follow them, and the top entries are put back last.
     */
    @Override
    public void vVVVVvVvuVvvV() {

        InstalledAppManager.getInstance().refresh();
        List<AppItemModel> installedApps = InstalledAppManager.getInstance().getAppItems();

        installedApps.size();
        synchronized (vuVvVuvvvuvuv) {
            if (!vuVvVuvvvuvuv.isEmpty()) {
                vuVvVuvvvuvuv.clear();
            }
            vuVvVuvvvuvuv.addAll(installedApps);


            List<AppItemModel> builtInApps = RecommendConfig.getInstance().getRecommendApps();
            for (AppItemModel app : builtInApps) {
                // A built-in app is added only when not excluded by RecommendConfig, and either the
                // vending check passes or vvvuvvVVuvuVv accepts the package.
                if (!RecommendConfig.getInstance().isRemoved(app.pkgName) && (VirtualAppManager.getInstance().isInstalled(vvVVvvuVvVuV) || vvvuvvVVuvuVv.vVVVVvVvuVvvV(app.pkgName))) {
                    // Without an icon URL, a built-in entry shows only if vvvuvvVVuvuVv accepts
                    // it.
                    if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(app.pkgName) || !TextUtils.isEmpty(app.iconUrl)) {
                        // contains relies on AppItemModel equality, so a built-in that equals an
                        // installed item is not listed twice.
                        if (!vuVvVuvvvuvuv.contains(app)) {
                            vuVvVuvvvuvuv.add(app);
                        }
                    }
                }
            }
            VuVuvvVVvVVvv();
        }
    }

    private void VuVuvvVVvVVvv() {
        // Each tile is inserted at index 0, so the last one added ends up first. The final order
        // is guide, permission, disguise, vending, then apps.
        synchronized (vuVvVuvvvuvuv) {
            // The vending entry is added for user 0 only when absent and VirtualCore reports all
            // three Google packages, which is the check used elsewhere for installed state.
            if (!VVuVVuuvVuuV() && (VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(vVvVvuuV) && VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(vuuVuvvu) && VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(vvVVvvuVvVuV)) && vVVVvvuuVvvu.vVVvuuvVvVuu() && vvvuvvVVuvuVv.vVVVVvVvuVvvV(vvVVvvuVvVuV)) {
                AppItemModel vending = new AppItemModel();
                vending.installed = true;
                vending.pkgName = vvVVvvuVvVuV;
                vending.userId = 0;
                vuVvVuvvvuvuv.add(0, vending);
            }
            // Each tile is added only if its vVVVvvuuVvvu flag is false and the tile is not
            // already in the list, so repeated calls never duplicate it.
            if (!vVVVvvuuVvvu.vVVVVvVvuVvvV() && !vuuVuuVuu()) {
                AppItemModel vending = new AppItemModel();
                vending.isDisguiseIcon = true;
                vending.pkgName = "";
                vuVvVuvvvuvuv.add(0, vending);
            }
            if (!vVVVvvuuVvvu.VuuVuvuvVvvuv() && !vVvVuvvvVVv()) {
                AppItemModel vending = new AppItemModel();
                vending.isPermissionIcon = true;
                vending.pkgName = "";
                vuVvVuvvvuvuv.add(0, vending);

            }
            if (!vVVVvvuuVvvu.VVuVVuuvVuuV() && !VuuvuuvVVuVVV()) {
                AppItemModel vending = new AppItemModel();
                vending.isGuideIcon = true;
                vending.pkgName = "";
                vuVvVuvvvuvuv.add(0, vending);

            }
        }
    }

    /**
     * True when a guide tile is present; vVvVuvvvVVv and vuuVuuVuu do the same for the permission
     * and disguise tiles. Java monitors are reentrant, so these checks can take the list lock even
     * when the caller already holds it.
     */
    private boolean VuuvuuvVVuVVV() {
        synchronized (vuVvVuvvvuvuv) {
            for (AppItemModel app : vuVvVuvvvuvuv) {
                if (app.isGuideIcon) return true;
            }
        }
        return false;
    }

    private void VvvuvuVVVVvVu() {
        // Strips every special tile and the vending entry, so a rebuild can re-add them at the
        // top.
        synchronized (vuVvVuvvvuvuv) {
            if (VuuvuuvVVuVVV() || vVvVuvvvVVv() || vuuVuuVuu() || VVuVVuuvVuuV()) {
                // Walking backwards keeps indices valid after each remove.
                for (int i = vuVvVuvvvuvuv.size() - 1; i >= 0; --i) {
                    if (vuVvVuvvvuvuv.get(i).isGuideIcon) {
                        vuVvVuvvvuvuv.remove(i);
                    } else if (vuVvVuvvvuvuv.get(i).isDisguiseIcon) {
                        vuVvVuvvvuvuv.remove(i);
                    } else if (vuVvVuvvvuvuv.get(i).isPermissionIcon) {
                        vuVvVuvvvuvuv.remove(i);
                    } else if (TextUtils.equals(vvVVvvuVvVuV, vuVvVuvvvuvuv.get(i).pkgName)) {
                        vuVvVuvvvuvuv.remove(i);
                    }
                }
            }
        }
    }

    private boolean vVvVuvvvVVv() {
        synchronized (vuVvVuvvvuvuv) {
            for (AppItemModel app : vuVvVuvvvuvuv) {
                if (app.isPermissionIcon) return true;
            }
        }
        return false;
    }

    private boolean vuuVuuVuu() {
        synchronized (vuVvVuvvvuvuv) {
            for (AppItemModel app : vuVvVuvvvuvuv) {
                if (app.isDisguiseIcon) return true;
            }
        }
        return false;
    }

    @Override
    public List<AppItemModel> vVVuuvVuuV() {
        try {
            if (vuVvVuvvvuvuv != null && vuVvVuvvvuvuv.size() > 0) {
                for (int i = 0; i < vuVvVuvvvuvuv.size(); i++) {
                    String packName = vuVvVuvvvuvuv.get(i).pkgName;
                    int stat = vuVvVuvvvuvuv.get(i).isInstalling;
                    boolean installed = vuVvVuvvvuvuv.get(i).installed;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the shared list itself, not a copy. Callers see later changes, and any change
        // they make reaches every user of this instance.
        return vuVvVuvvvuvuv;
    }

    @Override
    public void vVvVvuuV(AppItemModel app) {
        // A null app is ignored. Otherwise only the first entry equal to app is removed.
        if (app == null) {
            return;
        }
        synchronized (vuVvVuvvvuvuv) {
            if (vuVvVuvvvuvuv.contains(app)) {
                vuVvVuvvvuvuv.remove(app);
            }
        }
    }

    @Override
    public void vuVvVuvvvuvuv(AppItemModel app) {
        // Appends app at the very end unless an equal entry exists, so it lands after every
        // current entry, uninstalled ones included.
        synchronized (vuVvVuvvvuvuv) {
            if (!vuVvVuvvvuvuv.contains(app)) {
                vuVvVuvvvuvuv.add(app);
            }
        }
    }

    @Override
    public List<AppItemModel> vuuVuvvu() {
        // Despite the name, this collects the AppListManager2 items whose package RecommendConfig
        // does not recommend. Items with an empty key() are skipped.
        ArrayList<AppItemModel> recommendApps = new ArrayList<>();

        Collection<AppItemModel> apps = AppListManager2.getInstance().getAppItems().values();
        for (AppItemModel app : apps) {
            if (!RecommendConfig.getInstance().isRecommended(app.pkgName)) {
                // This clears the flag on the shared model object, not only in the result.
                app.isRecommend = false;
                if (TextUtils.isEmpty(app.key())) continue;
                recommendApps.add(app);
            }
        }
        ArrayList<AppItemModel> mList = new ArrayList<>();
        mList.addAll(recommendApps);
        return mList;
    }

    public Set<String> vuvVVvvVVv() {
        // Keys are pkgName + "_" + userId; for example, "com.example" under user 10 gives
        // "com.example_10".
        Set<String> installedKeys = new HashSet<>();
        // The set is built under the lock, so it does not change when the list changes later.
        synchronized (vuVvVuvvvuvuv) {
            for (AppItemModel app : vuVvVuvvvuvuv) {
                installedKeys.add(app.pkgName + "_" + app.userId);
            }
        }

        return installedKeys;
    }

    @Override
    public void vVVVVvVvuVvvV(AppItemModel app) {

    }

    @Override
    public void vvVVvvuVvVuV() {

        // In-place rebuild that keeps the current order: installed or installing entries first,
        // then built-in recommendations not already among them, then surviving uninstalled
        // entries, with the top entries put back last.
        synchronized (vuVvVuvvvuvuv) {
            //移除其他的维护开关
            VvvuvuVVVVvVu();

            List<AppItemModel> installedApps = new ArrayList<>();
            // Despite its name, this list collects entries that are neither installed nor
            // installing and that pass the filter below.
            List<AppItemModel> installingApps = new ArrayList<>();
            for (AppItemModel app : vuVvVuvvvuvuv) {
                if (app.installed || app.isInstalling != 0) {
                    installedApps.add(app);
                } else {
                    // An uninstalled recommended entry survives only if RecommendConfig.isRemoved
                    // matches it or it belongs to a user above 0.
                    if (!app.isRecommend || RecommendConfig.getInstance().isRemoved(app.pkgName) || app.userId > 0) {
                        installingApps.add(app);
                    }
                }
            }
            List<AppItemModel> builtInApps = RecommendConfig.getInstance().getRecommendApps();
            for (AppItemModel app : builtInApps) {
                // Unlike the check in vVVVVvVvuVvvV(), this vending branch also requires
                // vvvuvvVVuvuVv to accept the vending package itself.
                if (!RecommendConfig.getInstance().isRemoved(app.pkgName) && ((VirtualAppManager.getInstance().isInstalled(vvVVvvuVvVuV) && vvvuvvVVuvuVv.vVVVVvVvuVvvV(vvVVvvuVvVuV)) || vvvuvvVVuvuVv.vVVVVvVvuVvvV(app.pkgName))) {
                    if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(app.pkgName) || !TextUtils.isEmpty(app.iconUrl)) {
                        // contains uses equality, so a built-in already present as installed keeps
                        // its existing entry and position.
                        if (!installedApps.contains(app)) {
                            try {
                                // If the check throws, the entry keeps its previous installed
                                // value and is still added.
                                app.installed = VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(app.pkgName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            installedApps.add(app);
                        }
                    }

                }

            }
            // These entries are appended after the built-ins, so uninstalled survivors end up
            // last. One that equals a built-in already added is dropped.
            for (AppItemModel appItemModel : installingApps) {
                if (!installedApps.contains(appItemModel)) {
                    installedApps.add(appItemModel);
                }
            }
            installedApps.size();
            // Replacing the contents, rather than the list object, keeps one object serving as
            // both the grid data and the lock.
            vuVvVuvvvuvuv.clear();
            vuVvVuvvvuvuv.addAll(installedApps);
            VuVuvvVVvVVvv();
        }
    }

    @Override
    public boolean vVvVvuuV() {
        return vVVVVvVvuVvvV;
    }

    @Override
    public void vuVvVuvvvuvuv(boolean dataInitialized) {
        this.vVVVVvVvuVvvV = dataInitialized;
    }

    @Override
    public AppItemModel vVvVvuuV(String packageName) {
        // Matches on getPackageName() rather than on the pkgName field, and returns the first hit
        // across all users.
        synchronized (vuVvVuvvvuvuv) {
            for (AppItemModel app : vuVvVuvvvuvuv) {
                if (TextUtils.equals(app.getPackageName(), packageName)) {
                    return app;
                }
            }
        }
        return null;
    }

    @Override
    public boolean vuVvVuvvvuvuv(String pkgName) {
        // True if any entry, for any user, has this pkgName. Unlike the lookup above, it compares
        // the field directly.
        synchronized (vuVvVuvvvuvuv) {
            for (AppItemModel app : vuVvVuvvvuvuv) {
                if (TextUtils.equals(app.pkgName, pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean vVvVvuuV(int position) {
        // Out-of-range positions return false instead of throwing.
        return position >= 0 && position < vuVvVuvvvuvuv.size() && vuVvVuvvvuvuv.get(position).isGuideIcon;

    }

    @Override
    public void vuuVuvvu(String packageName) {

    }

    public AppItemModel vuuVuvvu(AppItemModel app) {
        // Returns the stored instance that equals app, or null when there is none.
        for (AppItemModel item : vuVvVuvvvuvuv) {
            if (item.equals(app)) return item;
        }
        return null;
    }

    @Override
    public void vuVvVuvvvuvuv(int position, int targetPosition) {
        // Moves the entry at position to targetPosition through a chain of adjacent swaps,
        // shifting the entries between them by one. For example, [A,B,C,D] with position 1 and
        // targetPosition 3 swaps to [A,C,B,D] and then [A,C,D,B]. Both indexes must be in range,
        // or get or swap throws.
        synchronized (vuVvVuvvvuvuv) {
            AppItemModel target = vuVvVuvvvuvuv.get(position);
            if (position < targetPosition) {
                for (int i = position; i < targetPosition; i++) {
                    Collections.swap(vuVvVuvvvuvuv, i, i + 1);
                }
            } else if (position > targetPosition) {
                for (int i = position; i > targetPosition; i--) {
                    Collections.swap(vuVvVuvvvuvuv, i, i - 1);
                }
            }
            // After the swaps the target already sits at targetPosition, so this set only confirms
            // it. When both positions are equal, it is the only write.
            vuVvVuvvvuvuv.set(targetPosition, target);
        }
    }

    @Override
    public boolean vuuVuvvu(int realPosition) {
        return realPosition >= 0 && realPosition < vuVvVuvvvuvuv.size() && vuVvVuvvvuvuv.get(realPosition).isPermissionIcon;
    }

    @Override
    public void vuVvVuvvvuvuv() {
        // Persists the serial info of the entries and adds installed packages to the notification
        // show list. Nothing happens until the data-initialized flag is set.
        if (!vVvVvuuV()) {
            vvvvvVuuuVvuV.vVvVvuuV("saveData2Local data not init done, app size=" + vuVvVuvvvuvuv.size());
            return;
        }
        List serialInfos = new ArrayList<>();
        synchronized (vuVvVuvvvuvuv) {
            for (int i = 0; i < vuVvVuvvvuvuv.size(); i++) {
                AppItemModel app = vuVvVuvvvuvuv.get(i);
                // Entries whose isInstalling is 1 or 3 are not persisted.
                if (app.isInstalling != 1 && app.isInstalling != 3) serialInfos.add(app.getSerialInfo());
                // The "#"-joined show list is re-read on every pass, so a package appended for an
                // earlier item is seen by later ones.
                String hasInstalledStr = NotificationServiceConfigManager.getHideAppShowList();
                Set<String> mHasInstalledList = new HashSet<>(Arrays.asList(hasInstalledStr.split("#")));
                // A package already in the show list, or one that is not installed, leaves the
                // list unchanged, so each installed package is appended once.
                if (!mHasInstalledList.contains(app.pkgName))
                    if (app.installed)
                        NotificationServiceConfigManager.setHideAppShowList(hasInstalledStr + "#" + app.pkgName);
            }
        }

        // The snapshot is built under the lock, but it is written out in a Runnable outside it.
        VVvVuuVvVVVv.vuuVuvvu(new Runnable() {
            @Override
            public void run() {
                InstalledAppManager.getInstance().saveSerialInfos(serialInfos);
            }
        });
    }

    @Override
    public void vVVVVvVvuVvvV(String packageName) {
        // Removes every entry with this pkgName for all users, the vending entry included when its
        // package is given.
        synchronized (vuVvVuvvvuvuv) {
            for (Iterator<AppItemModel> iterator = vuVvVuvvvuvuv.iterator(); iterator.hasNext(); ) {
                AppItemModel model = iterator.next();
                if (TextUtils.equals(packageName, model.pkgName)) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public AppItemModel vVVVVvVvuVvvV(int realPosition) {
        // A plain get with no bounds check and no lock, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return vuVvVuvvvuvuv.get(realPosition);
    }

    @Override
    public boolean vvVVvvuVvVuV(int position) {
        return position >= 0 && position < vuVvVuvvvuvuv.size() && TextUtils.equals(vvVVvvuVvVuV, vuVvVuvvvuvuv.get(position).pkgName);

    }

    @Override
    public void vuVvVuvvvuvuv(SparseArray<List<InstalledAppInfo>> map) {
        // Brings the list in line with a map from user id to installed apps. It adds missing apps
        // that pass the checks, prunes entries, puts the top entries back, then saves.
        synchronized (vuVvVuvvvuvuv) {
            VvvuvuVVVVvVu();
            // For example, users 0 and 10 with 3 and 2 apps give a size of 5, so pruning runs only
            // if the list then holds 6 or more entries.
            int size = 0;
            for (int i = 0; i < map.size(); i++) {
                int userId = map.keyAt(i);
                List<InstalledAppInfo> installedAppInfos = map.get(userId);
                for (InstalledAppInfo installedAppInfo : installedAppInfos) {
                    // size counts every app in the map, including ones already listed, and it is
                    // the threshold for pruning below.
                    size++;
                    AppItemModel appItemModel = new AppItemModel(installedAppInfo.VuVuvuuuVuv, true, userId);
                    // AppItemModel equality decides whether an entry is already present.
                    if (vuVvVuvvvuvuv.indexOf(appItemModel) != -1) continue;
                    if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(installedAppInfo.VuVuvuuuVuv)) {
                        PackageManager packageManager = XspaceApplication.getInstance().getPackageManager();
                        PackageInfo pkgInfo = null;
                        try {
                            pkgInfo = packageManager.getPackageInfo(installedAppInfo.VuVuvuuuVuv, 0);
                            // A NameNotFoundException means the package is skipped; the loop
                            // continues.
                            if (pkgInfo != null && AppListManager2.getInstance().shouldShowPackage(pkgInfo)) {
                                vuVvVuvvvuvuv.add(appItemModel);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }


                }
            }
            // Prunes only when the list holds more entries than the map reported. Entries whose
            // user id is not a key of the map are dropped.
            if (vuVvVuvvvuvuv.size() > size) {
                // The tiles and the vending entry were stripped at the start and come back only
                // afterwards, so this pruning never removes them.
                for (Iterator<AppItemModel> iterator = vuVvVuvvvuvuv.iterator(); iterator.hasNext(); ) {
                    AppItemModel model = iterator.next();
                    boolean hasMatch = false;
                    for (int i = 0; i < map.size(); i++) {
                        int userId = map.keyAt(i);
                        if (model.userId == userId) {
                            hasMatch = true;
                            break;
                        }
                        List<InstalledAppInfo> list = map.get(userId);
                        for (InstalledAppInfo info : list) {
                            if (TextUtils.equals(model.pkgName, info.VuVuvuuuVuv) && model.userId == userId) {
                                hasMatch = true;
                                break;
                            }
                        }
                    }
                    if (!hasMatch) {
                        iterator.remove();
                    }
                }
            }
            VuVuvvVVvVVvv();
        }
        // Called after the lock is released. The save takes the lock itself and does nothing while
        // the data-initialized flag is false.
        vuVvVuvvvuvuv();
    }

    @Override
    public void vuVvVuvvvuvuv(List<AppItemModel> data) {
        // Merges data into the list. An equal entry that is installed is replaced in place; any
        // other entry is moved to, or inserted at, the slot the static insertion helper picks. The
        // list is then sorted and the top entries put back.
        synchronized (vuVvVuvvvuvuv) {
            VvvuvuVVVVvVu();
            // With null data, only the top entries are stripped and re-added.
            if (data != null) {
                for (AppItemModel model : data) {
                    int index = vuVvVuvvvuvuv.indexOf(model);
                    if (index != -1 && model.installed) {
                        vuVvVuvvvuvuv.set(index, model);
                    } else if (index != -1) {
                        //从原位置删除，按新规则插入到合适的位置
                        vuVvVuvvvuvuv.remove(index);
                        vuVvVuvvvuvuv(vuVvVuvvvuvuv, model);
                    } else {
                        //直接插入到合适的位置
                        vuVvVuvvvuvuv(vuVvVuvvvuvuv, model);
                    }
                }
                //重新排序
                ArrayList<AppItemModel> tempList = new ArrayList<>(vuVvVuvvvuvuv);
                vuVvVuvvvuvuv(tempList);
                vuVvVuvvvuvuv.clear();
                vuVvVuvvvuvuv.addAll(tempList);
            }
            VuVuvvVVvVVvv();
        }
    }

    public static void vuVvVuvvvuvuv(List<AppItemModel> datas, AppItemModel temp) {
        // Finds the first ordinary entry that is neither installed nor installing, ignoring tiles
        // and the vending entry. temp goes before it, or at the end if there is none. For example,
        // in [tile, X installed, Y uninstalled], temp lands at index 2.
        int idx = -1;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isGuideIcon || datas.get(i).isPermissionIcon || datas.get(i).isGuideIcon || datas.get(i).isDisguiseIcon || TextUtils.equals(datas.get(i).pkgName, vvVVvvuVvVuV)) {
                continue;
            }
            String pkgName = datas.get(i).pkgName;
            int installState = datas.get(i).isInstalling;
            if (!datas.get(i).installed && datas.get(i).isInstalling == 0) {
                idx = i;
                break;
            }
        }
        datas.size();
        String pkgName = temp.pkgName;
        if (idx == -1) {
            datas.add(temp);
        } else if (idx > -1) {
            datas.add(idx, temp);
        }
    }

    /***
     * 排序
     * @param list
     */
    public static void vuVvVuvvvuvuv(ArrayList<AppItemModel> list) {
        Collections.sort(list, new Comparator<AppItemModel>() {
            @Override
            public int compare(AppItemModel o1, AppItemModel o2) {
                // An installed entry that is not installing sorts before an uninstalled one, while
                // an installing entry ties with an uninstalled one. Among installed entries,
                // non-installing ones come first; two uninstalled entries always tie. For example,
                // an installed entry with isInstalling 0 against an uninstalled one gives -1, so
                // the installed entry sorts first.
                if (o1.installed != o2.installed) {
                    if (o1.installed) {
                        if (o1.isInstalling != 0) {

                            return 0;
                        } else {

                            return -1;
                        }
                    } else {

                        return o2.isInstalling != 0 ? 0 : 1;
                    }
                } else {
                    return o1.installed ? Integer.compare(o1.isInstalling != 0 ? 1 : 0, o2.isInstalling != 0 ? 1 : 0) : 0;
                }
            }
        });
    }

    @Override
    public void vuVvVuvvvuvuv(String pkgName, int userId, boolean ifAll) {
        // When an entry matches both pkgName and userId, only that entry is removed and the loop
        // stops. With userId -1, entries with the package are removed whatever their user.
        synchronized (vuVvVuvvvuvuv) {
            for (Iterator<AppItemModel> iterator = vuVvVuvvvuvuv.iterator(); iterator.hasNext(); ) {
                AppItemModel model = iterator.next();
                if (TextUtils.equals(pkgName, model.pkgName) && model.getUserId() == userId) {
                    iterator.remove();
                    break;
                } else {
                    if (userId == -1 && TextUtils.equals(pkgName, model.pkgName)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    @Override
    public AppItemModel vuVvVuvvvuvuv(int member, String text) {

        // Throws for an out-of-range member, because vVVVVvVvuVvvV(int) is a plain get.
        AppItemModel item = vVVVVvVvuVvvV(member);
        // Sets alias on the stored entry at member and writes it back. Unlike the overload below,
        // it does not save the list.
        if (item != null) {
            item.alias = text;
        }
        synchronized (vuVvVuvvvuvuv) {
            vuVvVuvvvuvuv.set(member, item);
        }
        return item;
    }

    @Override
    public AppItemModel vuVvVuvvvuvuv(AppItemModel app, String currentName) {
        // Looks up the stored instance by equality and renames it, then persists the list.
        AppItemModel item = vuuVuvvu(app);
        if (item != null) {
            item.alias = currentName;
        }
        synchronized (vuVvVuvvvuvuv) {
            int index = vuVvVuvvvuvuv.indexOf(item);
            // When no equal entry exists, item is null and nothing is set, yet the list is still
            // saved and null is returned.
            if (index != -1) vuVvVuvvvuvuv.set(index, item);
        }
        vuVvVuvvvuvuv();
        return item;
    }

    @Override
    public boolean vuVvVuvvvuvuv(int position) {
        return position >= 0 && position < vuVvVuvvvuvuv.size() && vuVvVuvvvuvuv.get(position).isDisguiseIcon;

    }
}
