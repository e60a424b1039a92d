/*
 * Process-wide facade over VirtualCore. It starts the engine, wires crash reporting and a package
 * broadcast receiver, and offers install, launch, update-check and uninstall operations. Install
 * and launch work runs on BackgroundExecutor and reports through InstallCallback. Several install
 * tasks carry their outcome from the worker thread to the main thread through the busy field. init
 * and setup both return early on devices DeviceCheck rejects.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.InstallResult;
import com.elrozo.virtual.server.pm.PackageSetting;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.model.AppItemModel;
import com.valvatec.xspace.ui.AppPackageStateReceiver;

public class VirtualAppManager {


    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static VirtualAppManager instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static VirtualAppManager getInstance() {
        if (instance == null) {
            synchronized (VirtualAppManager.class) {
                if (instance == null) {
                    instance = new VirtualAppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Written by install tasks on a worker thread and read by their finish runnables on the main
     * thread. It holds the last install outcome, not whether work is in progress.
     */
    public boolean busy;


    /**
     * true is sent to the engine as 1 and false as 0.
     */
    public void setMode(boolean random) {
        VirtualCore.get().vVvVvuuV(random ? 1 : 0);
    }

    /**
     * Only called from setup when the API level is at least O, matching this annotation.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        // The engine's own package broadcasts ("package://<name>") are handled by the same receiver.
        filter.addAction("com.elrozo.virtual.client.pm.PACKAGE_ADDED");
        filter.addAction("com.elrozo.virtual.client.pm.PACKAGE_REMOVED");
        // With a data scheme set, an intent matches only when its data URI uses the package
        // scheme.
        filter.addDataScheme("package");
        // From Android 13 a receiver of non-system broadcasts must say whether others may send to it.
        VirtualCore.get().VuVuvvVVvVVvv().registerReceiver(new AppPackageStateReceiver(), filter, null, null,
                Build.VERSION.SDK_INT >= 33 ? Context.RECEIVER_NOT_EXPORTED : 0);
    }

    /**
     * Any Throwable from engine start-up is printed and passed to the uncaughtException handler
     * from VuvuuVuVVuVvv with a null thread, so the caller never sees the failure.
     */
    public void init(Context context) {
        // unsupported device
        if (DeviceCheck.isUnsupported()) {
            return;
        }
        try {
            // init virtual core
            VirtualCore.get().vuVvVuvvvuvuv(context, new VirtualCoreConfig());
        } catch (Throwable e) {
            e.printStackTrace();
            VuvuuVuVVuVvv.vVVuuvVuuV().uncaughtException(null, e);
        }
    }

    /**
     * True only when the engine reports state 1.
     */
    public boolean isEngineReady() {
        return VirtualCore.get().VuuvuuvVVuVVV() == 1;
    }

    public void setup() {
        if (DeviceCheck.isUnsupported()) {
            return;
        }
        VirtualCore core = VirtualCore.get();
        core.vVVVvuVVuu();
        // crash reporting for the matching processes
        if (core.vVvuVvVvVuVv() || core.vuVvVVVVVuu()) {
            // Handled errors are sent with code 10000 and crashes with 20000. Each report carries
            // a package name, a version and "64" or "32" from is64BitAbi.
            core.vuVvVuvvvuvuv(new CrashCallback() {
                @Override
                public void onError(Throwable throwable) {
                    // When vVvuVvVvVuVv holds, the host package name and version "1" are sent;
                    // otherwise the package and version come from AppHolder.
                    if (core.vVvuVvVvVuVv()) {
                        VuvuuVuVVuVvv.vVVuuvVuuV().vuVvVuvvvuvuv(throwable, 10000, "com.valvatec.xspace", "1", VvuvuuvuuVuu.is64BitAbi() ? "64" : "32");
                    } else {
                        VuvuuVuVVuVvv.vVVuuvVuuV().vuVvVuvvvuvuv(throwable, 10000, AppHolder.get().getCurrentPackage(), AppHolder.get().getCurrentPackageVersion(), VvuvuuvuuVuu.is64BitAbi() ? "64" : "32");
                    }
                }

                @Override
                public void onCrash(Thread thread, Throwable throwable) {
                    // AppHolder.get() may be null here, so package and version fall back to null.
                    VuvuuVuVVuVvv.vVVuuvVuuV().vuVvVuvvvuvuv(throwable, 20000,
                            AppHolder.get() != null ? AppHolder.get().getCurrentPackage() : null,
                            AppHolder.get() != null ? AppHolder.get().getCurrentPackageVersion() : null,
                            VvuvuuvuuVuu.is64BitAbi() ? "64" : "32");
                    // For that package the engine's VuVuvuuuVuv is called with -1 before the
                    // process exits.
                    if (AppHolder.get() != null && "com.whatsapp".equals(AppHolder.get().getCurrentPackage())) {
                        VirtualCore.get().VuVuvuuuVuv("com.whatsapp", -1);
                    }
                    // Ends the process right after the report call returns.
                    System.exit(0);
                }
            });
        }
        // Both conditions are required: the engine check and API level 26, which
        // registerPackageReceiver is annotated for.
        if (core.vvuVvvVuVvuVV() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // listen for package add/remove broadcasts
            registerPackageReceiver();
        }
    }

    /**
     * uninstall becomes InstallTask's extraFlag and store becomes its highFlag, which map to flags
     * 4 and 40 there.
     */
    public void installApp(AppItemModel model, boolean uninstall, InstallCallback callBack, boolean store) {
        BackgroundExecutor.execute(new InstallTask(this, callBack, uninstall, store, model));
    }

    /**
     * If the engine check throws, the package is reported as installed, so callers get true on
     * error.
     */
    public boolean isInstalled(String pkg) {
        try {
            return VirtualCore.get().vVVuuvVuuV(pkg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }



    public void setPackageUserId(String pkgName, int userId) {
        VirtualCore.get().vuuVuuVuu(pkgName, userId);
    }

    /**
     * The user id comes from the argument, not the model, and results return through
     * QuickInstallTask's posted runnables.
     */
    public void installForUser(AppItemModel model, final InstallCallback callback, int userId) {
        BackgroundExecutor.execute(new QuickInstallTask(this, model, userId,callback));
    }

    /**
     * An unknown package fails at once through a main-thread post. For a known package, every
     * callback in the worker branch runs on the worker thread, not the main thread.
     */
    public void launchApp(String pkg, int userId, InstallCallback callback) {
        if (!VirtualCore.get().vVVuuvVuuV(pkg)) {
            BackgroundExecutor.postToMain(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            });
        } else {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // A null from vVvVvuuV for this user counts as failure, and no launch is
                    // attempted.
                    if (VirtualCore.get().vVvVvuuV(pkg, userId) == null) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                        return;
                    }
                    boolean isLaunchSuccess = ActivityRecordManager.getInstance().launch(userId, pkg, false);
                    // statistics plugin launch status
                    if (VirtualCore.get().VuVuvuuuVuv(pkg)) {
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("32_plugin", "32bit_plugin",
                                isLaunchSuccess ? "launch_success" : "launch_failure", false);
                        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("launch_vapp", pkg, new String[]{String.valueOf(userId), "launch_32bit_plugin"});
                    } else {
                        if (VvuvuuvuuVuu.is64BitAbi()) {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("launch_vapp", pkg, new String[]{String.valueOf(userId), "64bit"});
                        } else {
                            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("launch_vapp", pkg, new String[]{String.valueOf(userId), "32bit"});
                        }
                    }

                    if (callback != null) {
                        if (isLaunchSuccess) {
                            // onSuccess receives null because no model is involved in a launch.
                            callback.onSuccess(null);
                        } else {
                            callback.onFailure();
                        }
                    }
                }
            });
        }
    }

    /**
     * Compares the system-installed version with the engine's copy. Example: system versionCode
     * 120 against engine 110 gives true. Equal codes, or an engine code of -1 from
     * getInstalledVersionCode, give false.
     */
    public boolean needsUpdate(String pkgName) {
        if (!VirtualCore.get().vVVuuvVuuV(pkgName)) {
            // A package the engine does not report returns true before any version check.
            return true;
        }
        PackageSetting pkgSetting = VirtualCore.get().vVvVvuuV(pkgName);
        if (pkgSetting != null) {
            int pluginAbiType = pkgSetting.VvvuvuVVVVvVu;
            // For abi type 0 or 1 without VVuuuvuvuvu set, a 64-bit process returns true at once.
            if (pluginAbiType == 0 || pluginAbiType == 1) {
                if (!pkgSetting.VVuuuvuvuvu) {
                    // check if it's abi unsupported plugin
                    if (VvuvuuvuuVuu.is64BitAbi()) {
                        return true;
                    }
                }
            }
        }
        int versionCode = -1;
        PackageInfo systemPkgInfo = null;
        try {
            systemPkgInfo = XspaceApplication.getInstance().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An app missing from the system has nothing to update from, so the result is false.
            return false;
        }

        if (systemPkgInfo == null) {
            Logger.warn("VaManager", "system packageInfo is null " + pkgName);
            return false;
        }

        versionCode = getInstalledVersionCode(pkgName);
        // A code of 0 or less means no engine version was read, so the method falls through to
        // false.
        if (versionCode > 0) {
            if (systemPkgInfo.versionCode > versionCode) {
                return true;
            } else {
                return false;
            }
        }

        return false;

    }

    /**
     * Reads the version through the first user id the engine lists. Returns -1 when the list is
     * empty or no PackageInfo comes back.
     */
    public int getInstalledVersionCode(String pkgName) {
        int versionCode = -1;
        int[] userIds = VirtualCore.get().vVVVVvVvuVvvV(pkgName);
        if (userIds.length > 0) {
            PackageInfo packageInfo = VVVuVVuVVv.vVVuuvVuuV().vVvVvuuV(pkgName, 0, userIds[0]);
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            } else {
                Logger.warn("VaManager", "va packageInfo is null "+pkgName);
            }
        }
        return versionCode;
    }

    public void uninstall(String pkg) {
        VirtualCore.get().vVvVuvvvVVv(pkg);
    }

    /**
     * False when vvvuvvVVuvuVv.vVVVVvVvuVvvV matches the name; otherwise true only if the engine
     * does not report the package yet.
     */
    public boolean canInstall(String pkgName) {
        if (vvvuvvVVuvuVv.vVVVVvVvuVvvV(pkgName)) {
            return false;
        }
        boolean installed = VirtualCore.get().vVVuuvVuuV(pkgName);
        return !installed;
    }

    public void installModel(AppItemModel model, InstallCallback callback) {
        BackgroundExecutor.execute(new InstallModelTask(this, callback, model));
    }

    public void installPackage(final String path, boolean update, final InstallCallback callback) {
        // update adds 4 to the base flags 8, giving 12. The result is reported on the main thread
        // with null as the model.
        final int flags = update ? 12 : 8;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final InstallResult result = VirtualCore.get().vVVuuvVuuV(path, flags);

                if (callback != null) {
                    BackgroundExecutor.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null && result.VuVuvuuuVuv) {
                                callback.onSuccess(null);
                            } else {
                                callback.onFailure();
                            }
                        }
                    });
                }
            }
        });
    }

    public void installSilently(final String packageName, final InstallCallback callback) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The two-argument install is called with the package name in place of a path and
                // flags 4.
                final InstallResult result = VirtualCore.get().vVVuuvVuuV(packageName, 4);

                if (callback != null) {
                    BackgroundExecutor.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (result != null && result.VuVuvuuuVuv) {
                                callback.onSuccess(null);
                            } else {
                                callback.onFailure();
                            }
                        }
                    });
                }
            }
        });
    }
    public boolean needsPluginInstall(String pkgName) {
        // A null or empty name never needs it.
        if (TextUtils.isEmpty(pkgName)) return false;

        // True only for a package that VuVuvuuuVuv accepts while VuuVuvuvVvvuv is false.
        if (VirtualCore.get().VuVuvuuuVuv(pkgName)) {
            return !VirtualCore.get().VuuVuvuvVvvuv();
        }
        return false;
    }
    /**
     * onSuccess gets null from launches and path-based installs, a new model from
     * InstallTaskIndexed, and the task's own model elsewhere.
     */
    public interface InstallCallback {
        void onSuccess(AppItemModel model);
        void onFailure();
    }

}
