package app.core;

import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstallResult;
import com.elrozo.virtual.remote.InstalledAppInfo;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.model.AppsCloneGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CloneAppListPresenter implements vuuVVvvvuu {
    /**
     * volatile makes the double-checked locking in getInstance work; without it another thread
     * could see a non-null instance whose fields are not yet initialized.
     */
    public static volatile CloneAppListPresenter instance;
    public static final int MODE_DUAL = 2;
    public static final int MODE_SINGLE = 1;
    public List<VuVuvvVVvVVvv> listeners = new ArrayList<>();
    /**
     * The callable reads appList only when it runs, so appList being declared further down does
     * not matter. It loads apps, then installed apps, and only then sets ready, so anything
     * waiting on isReady sees a full list.
     */
    public FutureTask<List<AppItemModel>> initTask = new FutureTask<>(new Callable<List<AppItemModel>>() {
        @Override
        public List<AppItemModel> call() {
            System.currentTimeMillis();
            CloneAppListPresenter.this.appList.vVVVVvVvuVvvV();
            SparseArray<List<InstalledAppInfo>> loadInstalledApps = CloneAppListPresenter.this.loadInstalledApps();
            CloneAppListPresenter.this.setInstalledApps(loadInstalledApps);
            CloneAppListPresenter.this.appList.vuVvVuvvvuvuv(true);
            System.currentTimeMillis();
            return CloneAppListPresenter.this.appList.vVVuuvVuuV();
        }
    });
    public FutureTask<List<AppItemModel>> reloadTask = new FutureTask<>(new Callable<List<AppItemModel>>() {
        @Override
        public List<AppItemModel> call() {
            System.currentTimeMillis();
            SparseArray<List<InstalledAppInfo>> v = CloneAppListPresenter.this.loadInstalledApps();
            AppListManager2.getInstance().loadInstalledApps(v);
            AppListManager2.getInstance().setReady(true);
            System.currentTimeMillis();
            return CloneAppListPresenter.this.appList.vuuVuvvu();
        }
    });
    /**
     * mode must stay declared above appList: field initializers run in textual order, so
     * createAppList reads mode here, and a mode still at 0 would make it throw during
     * construction.
     */
    public int mode = 1;
    public CloneAppList appList = createAppList();
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    public static CloneAppListPresenter VVvuVVVvVvvv() {
        if (instance == null) {
            synchronized (CloneAppListPresenter.class) {
                if (instance == null) {
                    instance = new CloneAppListPresenter();
                }
            }
        }
        return instance;
    }

    /**
     * Listeners run later, from the posted Runnable. Each one reads the installed list at that
     * time, not at the time of the call.
     */
    private void notifyListeners() {
        VVvVuuVvVVVv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (VuVuvvVVvVVvv appStateListener : CloneAppListPresenter.this.listeners) {
                                            appStateListener.vVvVvuuV(CloneAppListPresenter.this.appList.vVVuuvVuuV());
                                        }
                                    }
                                }
        );
    }


    @NonNull
    public SparseArray<List<InstalledAppInfo>> loadInstalledApps() {
        // One entry per uid. A null or empty uid array yields an empty container, not null.
        SparseArray<List<InstalledAppInfo>> sparseArray = new SparseArray<>();
        int[] uids = VuVvVVuuvVV.getUids();
        if (uids != null && uids.length > 0) {
            for (int i = 0; i < uids.length; i++) {
                sparseArray.put(uids[i], VirtualCore.VVuvvvVvuuu().vuVvVuvvvuvuv(uids[i], 0));
            }
        }
        return sparseArray;
    }

    public void VuVuvuuuVuv() {
        if (!this.appList.vVvVvuuV()) {
            return;
        }
        this.appList.vvVVvvuVvVuV();
    }

    public boolean vVvVuvvvVVv() {
        return this.appList.vVvVvuuV();
    }

    public void uninstallAppAt(int i) {
        vuVvVuvvvuvuv(getAppAt(i));
    }

    /**
     * mode is assigned before createAppList runs, so a rejected value stays in mode while appList
     * keeps the previous list.
     */
    public void setMode(int i) {
        this.mode = i;
        this.appList = createAppList();
    }

    @Override
    public void setInstalledApps(SparseArray<List<InstalledAppInfo>> sparseArray) {
        this.appList.vuVvVuvvvuvuv(sparseArray);
        notifyListeners();
    }

    public void vVVvuuvVvVuu() {
        VVvVuuVvVVVv.vuuVuvvu(initTask);
    }

    public void VuuvuvvvVuuuV() {
        VVvVuuVvVVVv.vuuVuvvu(reloadTask);
    }

    public void VvvuvuVVVVvVu() {
        RecommendConfig.getInstance().reload();
    }

    public boolean VuuvuuvVVuVVV() {
        return AppListManager2.getInstance().isReady();
    }

    /**
     * Waits up to 30 seconds. On interrupt, failure in the task or timeout, it falls back to
     * whatever appList holds at that moment, possibly a partial or empty list.
     */
    public List<AppItemModel> vuvVVvvVVv() {
        try {
            return this.initTask.get(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            return this.appList.vVVuuvVuuV();
        } catch (ExecutionException e2) {
            e2.printStackTrace();
            return this.appList.vVVuuvVuuV();
        } catch (TimeoutException e3) {
            e3.printStackTrace();
            return this.appList.vVVuuvVuuV();
        }
    }

    /**
     * Unlike getInstalledAppsBlocking, the fallback here is getApps, matching what reloadTask
     * returns.
     */
    public List<AppItemModel> VVuuuvuvuvu() {
        try {
            return this.reloadTask.get(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e2) {
            e2.printStackTrace();
        } catch (TimeoutException e3) {
            e3.printStackTrace();
        }
        return this.appList.vuuVuvvu();
    }


    @VVVVVuuuVVuV
    public synchronized List<AppsCloneGroup> VuVuvvVVvVVvv() {
        ArrayList<AppsCloneGroup> arrayList;
        arrayList = new ArrayList<>();
        AppsCloneGroup appsCloneGroup = new AppsCloneGroup(0);
        ArrayList arrayList2 = new ArrayList();
        List<AppItemModel> recommendItems = RecommendConfig.getInstance().getRecommendApps();
        HashMap linkedHashMap = new LinkedHashMap();
        for (AppItemModel appItemModel : getApps()) {
            AppItemModel copy = AppItemModel.copy(appItemModel);
            linkedHashMap.put(appItemModel.pkgName, copy);
            copy.checked = false;
            if (!RecommendConfig.getInstance().isRecommended(copy.pkgName)) {
                copy.isRecommend = false;
            }
            arrayList2.add(copy);
        }
        // A recommended item makes it into group 0 only when vvvuvvVVuvuVv.isInstalled returns
        // true for its package. Group 0 is added first and only when non-empty, so the result may
        // hold zero, one or two groups.
        for (AppItemModel appItemModel2 : recommendItems) {
            if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(appItemModel2.getPackageName())) {
                AppItemModel copy2 = AppItemModel.copy(appItemModel2);
                copy2.setRecommend(true, false);
                copy2.checked = false;
                copy2.setUserId(VuVvVVuuvVV.getUserId(copy2.getPackageName()));
                appsCloneGroup.addItem(copy2);
            }
        }
        if (appsCloneGroup.size() > 0) {
            arrayList.add(appsCloneGroup);
        }
        if (arrayList2.size() > 0) {
            // Empty normalized names sort after all others. For example "", "b" and "a" end up as
            // "a", "b", "". Non-empty names compare with a US-locale Collator; a null item
            // compares equal to anything.
            Collections.sort(arrayList2, new Comparator<AppItemModel>() {
                @Override
                public int compare(AppItemModel appItemModel, AppItemModel appItemModel2) {
                    if (appItemModel == null || appItemModel2 == null) {
                        return 0;
                    }
                    String normalizeName = vuvuvuuVvuvuV.normalizeName(appItemModel.getAppName());
                    String normalizeName2 = vuvuvuuVvuvuV.normalizeName(appItemModel2.getAppName());
                    if (TextUtils.isEmpty(normalizeName)) {
                        return TextUtils.isEmpty(normalizeName2) ? 0 : 1;
                    }
                    if (TextUtils.isEmpty(normalizeName2)) {
                        return -1;
                    }
                    return Collator.getInstance(Locale.US).compare(normalizeName, normalizeName2);
                }
            });
            AppsCloneGroup buildGroup = vuvuvuuVvuvuV.buildGroup(arrayList2);
            if (buildGroup.size() > 0) {
                arrayList.add(buildGroup);
            }
        }
        return arrayList;
    }

    public CloneAppList createAppList() {
        // Only MODE_SINGLE (1) is accepted; MODE_DUAL (2) or any other value throws
        // IllegalArgumentException.
        if (1 != this.mode) {
            throw new IllegalArgumentException("there is no " + this.mode + " mode");
        }
        return SingleModeCloneAppList.VuVuvuuuVuv();
    }

    @Override
    public List<AppItemModel> getApps() {
        return this.appList.vuuVuvvu();
    }

    @Override
    public List<AppItemModel> vVVuuvVuuV() {
        return this.appList.vVVuuvVuuV();
    }

    @Override
    public void setApps(List<AppItemModel> list) {
        this.appList.vuVvVuvvvuvuv(list);
    }

    @Override
    public AppItemModel getAppAt(int i) {
        return this.appList.vVVVVvVvuVvvV(i);
    }

    @Override
    public void vuVvVuvvvuvuv(String str, int i, boolean z) {
        // The flag only decides whether AppListManager2 drops the item; appList always gets false.
        if (z) {
            AppListManager2.getInstance().removeAppItem(str);
        }
        this.appList.vuVvVuvvvuvuv(str, i, false);
        notifyListeners();
    }

    public void vVVVVvVvuVvvV(AppItemModel appItemModel) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(appItemModel);
        notifyAppsChanged(arrayList);
    }

    @Override
    public void vuuVuvvu(String str) {
        // If the package manager does not know the name, neither call runs and listeners are not
        // notified.
        try {
            AppListManager2.getInstance().addPackageIfAllowed(XspaceApplication.getInstance().getPackageManager().getPackageInfo(str, 0), null);
            AppListManager2.getInstance().onPackageAdded(str);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public void vVVuuvVuuV(String str) {
        AppListManager2.getInstance().removeAppItem(str);
        this.appList.vVVVVvVvuVvvV(str);
        notifyListeners();
    }

    @Override
    public boolean vuVvVuvvvuvuv(int i) {
        return this.appList.vuVvVuvvvuvuv(i);
    }

    @Override
    public boolean vVvVvuuV(int i) {
        return this.appList.vVvVvuuV(i);
    }

    @Override
    public boolean vvVVvvuVvVuV(int i) {
        return this.appList.vvVVvvuVvVuV(i);
    }

    @Override
    public boolean vuuVuvvu(int i) {
        return this.appList.vuuVuvvu(i);
    }

    @Override
    public AppItemModel vVvVvuuV(String str) {
        return this.appList.vVvVvuuV(str);
    }

    @Override
    public AppItemModel addAppToUser(int i, String str) {
        AppItemModel addAppToUser = this.appList.vuVvVuvvvuvuv(i, str);
        notifyListeners();
        return addAppToUser;
    }

    @Override
    public void vVvVvuuV(AppItemModel appItemModel) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(appItemModel);
        onAppAdded(appItemModel.pkgName, appItemModel.userId);
        notifyAppsChanged(arrayList);
    }

    @Override
    public void vuVvVuvvvuvuv(int i, int i2) {
        this.appList.vuVvVuvvvuvuv(i, i2);
    }

    @Override
    public void vuVvVuvvvuvuv() {
        this.appList.vuVvVuvvvuvuv();
    }

    public void cleanupInstalling(String str) {
        if (!VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(str)) {
            // Iterates a copy because removePackage changes appList during the loop; the same
            // package can match more than once, and each match calls removePackage again.
            ArrayList arrayList = new ArrayList(this.appList.vVVuuvVuuV());
            try {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    AppItemModel appItemModel = (AppItemModel) it.next();
                    // isInstalling 1 or 3 counts as still in progress here, while InstallTask sets
                    // 2 on success.
                    if ((appItemModel.isInstalling == 3 || appItemModel.isInstalling == 1) && TextUtils.equals(appItemModel.getPackageName(), str)) {
                        vVVuuvVuuV(str);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the package is not installed in the virtual space, otherwise only when
     * the given user is user 0 and the package is installed for it.
     */
    public boolean isMainUserOrNotInstalled(String str, int i) {
        if (!VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(str)) {
            return true;
        }
        int[] userIds = VirtualCore.VVuvvvVvuuu().vVVVVvVvuVvvV(str);
        // A package with no user ids counts as not belonging to user 0.
        if (userIds == null || userIds.length == 0) {
            return false;
        }
        boolean found = false;
        for (int userId : userIds) {
            if (userId == i) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        return i == 0;
    }

    /**
     * Runs on the single-thread executor, so install tasks never overlap each other. Listeners see
     * isInstalling 1 first and 2 once the item is stored in appList.
     */
    public class InstallTask implements Runnable {
        public List<AppItemModel> installedList;
        public AppItemModel app;
        public boolean allowInstall;

        public InstallTask(AppItemModel appItemModel, boolean z) {
            this.app = appItemModel;
            this.allowInstall = z;
        }

        @Override
        public void run() {
            // A fresh list each run, so setApps only ever receives this task's single app.
            this.installedList = new ArrayList();
            if (!VirtualCore.VVuvvvVvuuu().vVVVVvVvuVvvV(this.app.userId, this.app.getPackageName()) && this.app.installed && this.allowInstall) {
                AppItemModel appItemModel = this.app;
                appItemModel.isInstalling = 1;
                Process.myTid();
                CloneAppListPresenter.this.notifyListeners();
                this.app.getPackageName();
                VirtualCore.VVuvvvVvuuu().vuVvVuvvvuvuv(this.app.getPackageName(),
                        CloneAppListPresenter.this.getUserIds(this.app.getPackageName()), true);
                AppItemModel appItemModel1 = this.app;
                appItemModel1.isInstalling = 2;
                this.installedList.add(appItemModel1);
                CloneAppListPresenter.this.appList.vuVvVuvvvuvuv(this.installedList);
                CloneAppListPresenter.this.appList.vuVvVuvvvuvuv();
                CloneAppListPresenter.this.notifyListeners();
            } else {
                AppItemModel appItemModel2 = this.app;
                appItemModel2.isInstalling = 1;
                Process.myTid();
                CloneAppListPresenter.this.notifyListeners();
                int userId = VuVvVVuuvVV.getUserId(this.app.pkgName);
                // If neither branch below succeeds, the item keeps isInstalling 1, which
                // cleanupInstalling treats as in progress.
                if (VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(this.app.pkgName)) {
                    if (VuVvVVuuvVV.checkUserPackage(userId, this.app.pkgName) >= 0) {
                        this.app.installed = true;
                        this.app.setUserId(userId);
                        AppItemModel appItemModel3 = this.app;
                        appItemModel3.isInstalling = 2;
                        this.installedList.add(appItemModel3);
                        CloneAppListPresenter.this.appList.vuVvVuvvvuvuv(this.installedList);
                        Process.myTid();
                        CloneAppListPresenter.this.appList.vuVvVuvvvuvuv();
                    }
                } else {
                    // Only a non-null result whose VuVuvuuuVuv is true marks the app installed,
                    // and always under user 0.
                    InstallResult result = VirtualCore.VVuvvvVvuuu().VuVuvvVVvVVvv(this.app.getSourceDir(), 8);
                    if (result != null && result.VuVuvuuuVuv) {
                        this.app.installed = true;
                        this.app.setUserId(0);
                        AppItemModel appItemModel4 = this.app;
                        appItemModel4.isInstalling = 2;
                        this.installedList.add(appItemModel4);
                        CloneAppListPresenter.this.appList.vuVvVuvvvuvuv(this.installedList);
                        Process.myTid();
                        CloneAppListPresenter.this.appList.vuVvVuvvvuvuv();
                    }
                }
                // The final notifyListeners runs after about 500 ms, whether or not the sleep was
                // interrupted.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                CloneAppListPresenter.this.notifyListeners();
            }
        }
    }

    public void vuVvVuvvvuvuv(final AppItemModel appItemModel) {
        VVvVuuVvVVVv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A null model makes the posted Runnable do nothing, and
                                        // listeners are not notified.
                                        if (appItemModel != null) {
                                            appItemModel.installed = false;
                                            CloneAppListPresenter.this.appList.vuVvVuvvvuvuv(appItemModel);
                                            if (appItemModel.isRecommend) {
                                                RecommendConfig.getInstance().removeRecommended(appItemModel.pkgName);
                                                CloneAppListPresenter.VVvuVVVvVvvv().VvvuvuVVVVvVu();
                                            }
                                            VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(appItemModel.pkgName);
                                            VVvVuuVvVVVv.vuuVuvvu(new Runnable() {
                                                                                   @Override
                                                                                   public void run() {
                                                                                       VirtualAppManager.getInstance().setPackageUserId(appItemModel.getPackageName(), appItemModel.userId);
                                                                                   }
                                                                               }
                                            );
                                            CloneAppListPresenter.this.onAppInstalledSync(appItemModel.pkgName, appItemModel.userId);
                                            CloneAppListPresenter.this.vuVvVuvvvuvuv();
                                            // markUninstalled is called only when appList no
                                            // longer holds any entry for the package.
                                            if (!CloneAppListPresenter.this.appList.vuVvVuvvvuvuv(appItemModel.pkgName)) {
                                                AppListManager2.getInstance().markUninstalled(appItemModel);
                                            }
                                            CloneAppListPresenter.this.notifyListeners();
                                        }
                                    }
                                }
        );
    }
    
    /**
     * An empty list throws before anything is queued. Only the first item gets an InstallTask,
     * while the whole list goes to notifyAppsChanged, which may run before the task finishes since
     * it is on a different queue.
     */
    public void vuVvVuvvvuvuv(List<AppItemModel> list, boolean z) {
        this.executor.execute(new InstallTask(list.get(0), z));
        notifyAppsChanged(list);
    }

    private int[] getUserIds(String str) {
        // A set removes repeated user ids. For example, entries for users 0, 0 and 2 give {0, 2}
        // in no fixed order; no matching package gives an empty array.
        HashSet hashSet = new HashSet();
        for (AppItemModel appItemModel : vVVuuvVuuV()) {
            if (TextUtils.equals(appItemModel.getPackageName(), str)) {
                hashSet.add(Integer.valueOf(appItemModel.getUserId()));
            }
        }
        return toIntArray(hashSet);
    }

    private int[] toIntArray(Set<Integer> set) {
        // Unboxes each element; the order of the result follows the set's iteration order.
        Integer[] numArr = (Integer[]) set.toArray(new Integer[0]);
        int[] iArr = new int[numArr.length];
        for (int i = 0; i < numArr.length; i++) {
            iArr[i] = numArr[i].intValue();
        }
        return iArr;
    }

    public synchronized void onAppAdded(String str, int i) {
    }

    public synchronized void onAppInstalledSync(String str, int i) {
    }
    
    public AppItemModel vuVvVuvvvuvuv(AppItemModel appItemModel, String str) {
        AppItemModel appAlias = this.appList.vuVvVuvvvuvuv(appItemModel, str);
        notifyListeners();
        return appAlias;
    }

    /**
     * A null list throws on this line, before anything is posted, so the null check inside the
     * Runnable only ever guards against an empty list.
     */
    private void notifyAppsChanged(final List<AppItemModel> list) {
        list.size();
        VVvVuuVvVVVv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // markInstalled is skipped for an empty list, but setApps,
                                        // clearAll and both listener callbacks still run.
                                        if (list != null && !list.isEmpty()) {
                                            AppListManager2.getInstance().markInstalled(list);
                                        }
                                        CloneAppListPresenter.this.setApps(list);
                                        CloneAppListPresenter.this.appList.vuVvVuvvvuvuv();
                                        CloneAppListPresenter.this.notifyListeners();
                                        for (VuVuvvVVvVVvv appStateListener : CloneAppListPresenter.this.listeners) {
                                            appStateListener.VuvuVuuvvu();
                                        }
                                    }
                                }
        );
    }

    /**
     * null is ignored and a listener already present is not added twice, so each registered
     * listener gets one callback per notification.
     */
    public void vuVvVuvvvuvuv(VuVuvvVVvVVvv appStateListener) {
        if (appStateListener != null) {
            if (!this.listeners.contains(appStateListener)) {
                this.listeners.add(appStateListener);
            }
        }
    }

    /**
     * A null listener or one not registered is ignored.
     */
    public void vVVVVvVvuVvvV(VuVuvvVVvVVvv appStateListener) {
        if (appStateListener != null) {
            if (this.listeners.contains(appStateListener)) {
                this.listeners.remove(appStateListener);
            }
        }
    }

    public AppItemModel vvVVvvuVvVuV(String str) {
        AppItemModel appItemModel = new AppItemModel(str, VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(str), 0);
        appItemModel.isRecommend = RecommendConfig.getInstance().isRecommended(str);
        appItemModel.installed = VirtualCore.VVuvvvVvuuu().vVVuuvVuuV(str);
        return appItemModel;
    }


    public interface VuVuvvVVvVVvv {
        default void VuvuVuuvvu() {
        }

        void vVvVvuuV(List<AppItemModel> list);

        void vuVvVuvvvuvuv(AppItemModel appItemModel, int i);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }
}
