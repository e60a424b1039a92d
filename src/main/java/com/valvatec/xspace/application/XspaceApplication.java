/*
 * Sets up the xspace Application in each process that starts it. attachBaseContext stores the
 * singleton, hands the base context to vVVuVVvuv, vvuvuvvvuuV and VirtualAppManager, and starts
 * background services unless vvuvuvvvuuV.vVVVVvVvuVvvV() is true. onCreate checks the same flag:
 * when it is true it only calls VirtualCore.get().vVVVvuVVuu(); otherwise it runs trackers,
 * initAppComponents and foreground tracking. initAppComponents registers the receivers and sets up
 * the lock, app hider, logger and data directory, and uses stored preferences to run first-install
 * and upgrade steps. The screen-off receiver and the process ON_STOP check both call
 * VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(true), and the resume broadcast leads to
 * launchDisguiseActivity.
 */
package com.valvatec.xspace.application;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.elrozo.virtual.client.core.VirtualCore;
import com.valvatec.xspace.pkgmgr.ForegroundStateProvider;
import com.valvatec.xspace.receiver.HomeBroadcastReceiver;
import com.valvatec.xspace.ui.activity.DisguiseCalculatorActivity;
import com.valvatec.xspace.ui.activity.RateStarActivity;
import com.valvatec.xspace.ui.activity.XspaceLockCreateActivity;
import com.valvatec.xspace.ui.activity.XspaceLockVerifyActivity;

import java.util.List;

import app.core.VVVuuVvVvuVv;
import app.core.VVVuvVVvVvuu;
import app.core.VVVvVVVuvv;
import app.core.VVvVVuvVVuVVv;
import app.core.VVvVuuVvVVVv;
import app.core.VVvuVVuuVvVVu;
import app.core.VVvuvuuvVuVvv;
import app.core.VuVuvuuVuVV;
import app.core.CloneAppListPresenter;
import app.core.VuuvVuVVV;
import app.core.VuuvvvuuVvVVv;
import app.core.DocumentsUtils;
import app.core.VuvuuVuVVuVvv;
import app.core.VvVuVuuVVvvu;
import app.core.VvuvuuuVvVuv;
import app.core.StorageConfig;
import app.core.vVVVVvVvuvuuv;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.vVuVuuVVVvuv;
import app.core.NotificationListenerHelper;
import app.core.VirtualAppManager;
import app.core.vVvuvvVvvu;
import app.core.vuVVuuVVvvVv;
import app.core.vuVuvVVuuuVV;
import app.core.vuuvVVVuvuVu;
import app.core.vuvVVuuvVVVuv;
import app.core.vuvvvVVVvv;
import app.core.HiddenFileUtils;
import app.core.vvVVuvVvuVv;
import app.core.vvVVvuuvVuVuu;
import app.core.vvVVvuvVuVVvu;
import app.core.vvVVvvuVVvuuv;
import app.core.vvVuvVuVVvuvv;
import app.core.FileScanner;
import app.core.vvVvuvuuuVvVu;
import app.core.ImportCountRegister;
import app.core.vvuvuVuvuuvu;
import app.core.vvuvuvvvuuV;
import app.core.vvvuvVuvuvvu;
import app.core.vvvuvvVVuvuVv;
import app.core.vvvvvVuuuVvuV;

public class XspaceApplication extends MultiDexApplication {

    public final static String daemonProcessName = "xspace.daemon";
    /**
     * Assigned in attachBaseContext and null before it, so getAppContext throws a
     * NullPointerException if called earlier.
     */
    public static XspaceApplication sInstance;

    /**
     * Passed to vVuVuuVVVvuv.vVVuuvVuuV in initLogger.
     */
    public final static String appName = "xspace";

    public XspaceApplication() {

    }

    /**
     * Wraps the lock-verify and lock-create activity classes in a VVvuVVuuVvVVu, stores it in the
     * vuuVuvvu field of a new VvVuVuuVVvvu, and passes that config with this Application to
     * VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv.
     */
    private void initVirtualSpace(){
        VvVuVuuVVvvu lockConfig = new VvVuVuuVVvvu();
        lockConfig.vuuVuvvu = new VVvuVVuuVvVVu(
                XspaceLockVerifyActivity.class,
                XspaceLockCreateActivity.class
        );
        VVVuvVVvVvuu.vVvVvuuV().vuVvVuvvvuvuv(this,lockConfig);
    }

    /**
     * Runs from attachBaseContext, before onCreate. The four calls run in this order, and only
     * when vvuvuvvvuuV.vuuVuvvu() is true.
     */
    private void startBackgroundServices() {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            CloneAppListPresenter.VVvuVVVvVvvv().vVVvuuvVvVuu();
            CloneAppListPresenter.VVvuVVVvVvvv().VuuvuvvvVuuuV();
            vvVvuvuuuVvVu.VuVuvvVVvVVvv().vVVuuvVuuV();
            VuVuvuuVuVV.vVVVVvVvuVvvV().vuVvVuvvvuvuv();
        }
    }


    /**
     * Builds a StorageConfig from this context, the folder name ".app_hider_dont_delete_me" and
     * two values from HiddenFileUtils.VuvuuvVVVvvuv. FileScanner.init gets the config before a
     * register call on FileScanner.INSTANCE adds an ImportCountRegister.
     */
    private void initAppHider(){
        StorageConfig config = new StorageConfig.Builder(this,
                ".app_hider_dont_delete_me"
                , HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV()
                , HiddenFileUtils.VuvuuvVVVvvuv.vuvVVvvVVv())
                .build();
        FileScanner.init(config);
        FileScanner.INSTANCE.register(new ImportCountRegister());
    }

    /**
     * Returns at once unless vvuvuvvvuuV.vuuVuvvu() is true. registerLifecycleObserver and
     * initDeferredCheck check the same flag again. The lock config is set up after the activity
     * lifecycle callbacks are registered, and checkSystemTime runs after the install and update
     * handling.
     */
    private void initAppComponents() {
        if (!vvuvuvvvuuV.vuuVuvvu()) {
            return;
        }
        registerActivityLifecycleCallbacks(new VuuvvvuuVvVVv());
        initVirtualSpace();
        registerHomeReceiver();
        registerLifecycleObserver();
        initDeferredCheck();
        initLogger();
        registerSdcardReceiver();
        registerScreenOffReceiver();
        handleInstallAndUpdate();
        initDelayedTasks();

        initAppHider();

        checkSystemTime();
        initAsyncTask();
        vVvuvvVvvu.vVVVVvVvuVvvV();
        initDataDirectory();
        registerAppStateReceiver();
    }

    /**
     * Builds a value through the VvuvuuuVvVuv.vVVVVvVvuVvvV builder from three inputs:
     * vvvvvVuuuVvuV.vvVVvvuVvVuV(), the absolute path of the app's internal files directory, and
     * vVVVvvuuVvvu.VVvuVVVvVvvv(). The final build call's result goes to vuvvvVVVvv.vuVvVuvvvuvuv.
     */
    private void initDataDirectory(){
        vuvvvVVVvv.vuVvVuvvvuvuv(new VvuvuuuVvVuv.vVVVVvVvuVvvV()
                .vVVVVvVvuVvvV(vvvvvVuuuVvuV.vvVVvvuVvVuV())
                .vuVvVuvvvuvuv(getFilesDir().getAbsolutePath())
                .vuVvVuvvvuvuv(vVVVvvuuVvvu.VVvuVVVvVvvv())
                .vuVvVuvvvuvuv());
    }

    /**
     * Android sends ACTION_CLOSE_SYSTEM_DIALOGS when the home or recents key dismisses system
     * dialogs, which lets HomeBroadcastReceiver react to those keys.
     */
    private void registerHomeReceiver() {
        HomeBroadcastReceiver mHomeReceiver = new HomeBroadcastReceiver();

        //注册广播
        IntentFilter mHomeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeReceiver, mHomeFilter);
    }

    public static XspaceApplication getInstance() {
        return sInstance;
    }

    /**
     * ACTION_SCREEN_OFF reaches only receivers registered at runtime, not ones declared in the
     * manifest, so it has to be registered here.
     */
    private void registerScreenOffReceiver() {
        IntentFilter screenOnFilter = new IntentFilter();
        screenOnFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(new ScreenOffReceiver(), screenOnFilter);
    }

    /**
     * Media mount broadcasts carry a file: data URI. Without addDataScheme("file") this filter
     * would match none of them.
     */
    private void registerSdcardReceiver() {
        IntentFilter mSdcardReceiverFilter = new IntentFilter();
        mSdcardReceiverFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        mSdcardReceiverFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        mSdcardReceiverFilter.addAction(Intent.ACTION_MEDIA_EJECT);
        mSdcardReceiverFilter.addCategory(Intent.CATEGORY_DEFAULT);
        mSdcardReceiverFilter.addDataScheme("file");
        registerReceiver(new SdcardStateReceiver(), mSdcardReceiverFilter);
    }

    /**
     * Reads the stored boot-time estimate and boot count, then compares them with current values.
     * BOOT_COUNT falls back to 0 when the setting is absent. Example: stored 600,000 ms, computed
     * 650,000 ms, same boot count: the difference of 50,000 exceeds 20,000, so persisted document
     * access is cleared.
     */
    private void checkSystemTime() {
        long last = vVVVvvuuVvvu.vvuVuuvuuvVVv();
        // This is the estimated boot time: wall clock minus time since boot. For example,
        // 1,000,000 ms minus 400,000 ms gives 600,000 ms. It stays stable across restarts within
        // one boot unless the system clock is changed; a reboot moves it too.
        long current = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        int bootCount = Settings.Global.getInt(getContentResolver(), Settings.Global.BOOT_COUNT, 0);
        // Within the same boot, a drift of more than 20,000 ms from the stored value counts as a
        // clock change.
        if (bootCount == vVVVvvuuVvvu.getLastBootCount(bootCount) && Math.abs((last - current)) > 20 * 1000) {
            // 用户修改了系统时间
            DocumentsUtils.INSTANCE.clearPersistedAccess(this);
        }
        // Both values are written whether or not the check fired, so the next start compares
        // against this one.
        vVVVvvuuVvvu.vuVvVuvvvuvuv(current);
        vVVVvvuuVvvu.setLastBootCount(bootCount);
    }

    /**
     * Only a registration with VappStateReceiver is made here; which action does what is decided
     * in its onReceive.
     */
    private void registerAppStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.valvatec.xspace.app.RESUME_ACTIVITY");
        filter.addAction("com.valvatec.xspace.app.FINISH_ACTIVITY");
        filter.addAction("com.valvatec.xspace.app.ACTION_ACTIVITY_TO_BACK");
        // This receiver gets only the three actions added above.
        // From Android 13 a receiver of the app's own actions must say who may send them: only the
        // app's processes, the cloned apps among them, send these.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new VappStateReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new VappStateReceiver(), filter);
        }
    }



    /**
     * ProcessLifecycleOwner sends ON_STOP when the app's last visible activity stops, which is
     * when runForegroundCheck runs. The ON_START handler does nothing.
     */
    private void registerLifecycleObserver() {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            // 监听应用后后台状态
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onStart() {
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onStop() {
                    runForegroundCheck(XspaceApplication.this);
                }
            });
        }
    }

    /**
     * Reads and writes flags in "sp_app_file" through vvvuvVuvuvvu. The first block runs when
     * "sp_app_new_install" reads false, with false as the default. It sets that flag and writes
     * "sp_app_update" as 1. If the later read returns that value, a fresh install gets oldVersion
     * 1 and skips the upgrade block.
     */
    private void handleInstallAndUpdate() {

        if (!vvvuvVuvuvvu.vuVvVuvvvuvuv("sp_app_new_install", false,"sp_app_file")) {
            // 新安装
            vvuvuVuvuuvu.vVVuuvVuuV().vuVvVuvvvuvuv();
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("app_env", "app_new_install", true);
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("xspace_app_info"
                    , "app_new_install_referrer"
                    , vvvuvvVVuvuVv.vuVvVuvvvuvuv(), false);
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("xspace_app_info"
                    , "app_new_install_pkgname"
                    , vvvuvvVVuvuVv.vVVVVvVvuVvvV(), false);
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("xspace_app_info"
                    , "app_new_install_signature"
                    , vvvuvvVVuvuVv.vVvVvuuV(), false);
            vvvuvVuvuvvu.vVVVVvVvuVvvV("sp_app_new_install", true,"sp_app_file");


            // Writing 1 here is what keeps a fresh install out of the oldVersion < 1 branch below.
            vvvuvVuvuvvu.vVVVVvVvuVvvV("sp_app_update", 1,"sp_app_file");
            vvvuvVuvuvvu.vVVVVvVvuVvvV("sp_app_install_time", System.currentTimeMillis(),"sp_app_file");

            vvVVvuvVuVVvu.vuVvVuvvvuvuv();

            VuuvVuVVV.vVVVVvVvuVvvV().vuVvVuvvvuvuv(VuuvVuVVV.vVVVVvVvuVvvV().vuVvVuvvvuvuv("install"));
            vvvvvVuuuVvuV.vVVVVvVvuVvvV("install", "");
        }

        // An install that has the new-install flag but no "sp_app_update" value reads 0. The block
        // then runs its upgrade steps and writes 1, so later starts skip it. The log gets, for
        // example, "oldVersion:0".
        int oldVersion = vvvuvVuvuvvu.vuVvVuvvvuvuv("sp_app_update", 0,"sp_app_file");
        if (oldVersion < 1) {
            vvuvuVuvuuvu.vVVuuvVuuV().vvVVvvuVvVuV();
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("app_env", "app_update", true);
            vvvuvVuvuvvu.vVVVVvVvuVvvV("sp_app_update", 1,"sp_app_file");
            vvvuvVuvuvvu.vVVVVvVvuVvvV("sp_app_last_update_time", System.currentTimeMillis(),"sp_app_file");
            vuuvVVVuvuVu.vuVvVuvvvuvuv(false);
            vVVVvvuuVvvu.vVVVVvVvuVvvV(0L);

            VuuvVuVVV.vVVVVvVvuVvvV().vuVvVuvvvuvuv(VuuvVuVVV.vVVVVvVvuVvvV().vuVvVuvvvuvuv("update"));
            vvvvvVuuuVvuV.vVVVVvVvuVvvV("update", "oldVersion:" + oldVersion);
        }
    }

    /**
     * Repeats the vvuvuvvvuuV.vuuVuvvu() guard, although initAppComponents already returned when
     * it was false.
     */
    private void initDeferredCheck() {
        if (!vvuvuvvvuuV.vuuVuvvu()) {
            return;
        }

        if (NotificationListenerHelper.vVvVvuuV()) {
            if (!NotificationListenerHelper.vuuVuvvu()) {
                // Work is deferred only when NotificationListenerHelper.vVvVvuuV() is true and
                // NotificationListenerHelper.vuuVuvvu() is false.
                VVvVuuVvVVVv.vvVVvvuVvVuV(NotificationListenerHelper::vuvVVvvVVv);
            }
        }
    }

    /**
     * Configures vVuVuuVVVvuv through a fixed sequence of calls, including the appName tag and a
     * vvVVvuuvVuVuu built with vVuVuuVVVvuv.vVVVVvVvuVvvV.ERROR.
     */
    private void initLogger() {
        vVuVuuVVVvuv.vuVvVuvvvuvuv(false);
        vVuVuuVVVvuv.vVVuuvVuuV(appName);
        vVuVuuVVVvuv.vuVvVuvvvuvuv(new vVVVVvVvuvuuv.vVvVvuuV());
        vVuVuuVVVvuv.vVVVVvVvuVvvV();
        vVuVuuVVVvuv.vuVvVuvvvuvuv(new vuVVuuVVvvVv.vuVvVuvvvuvuv());
        vVuVuuVVVvuv.vuVvVuvvvuvuv(new vvVVvuuvVuVuu.vVVVVvVvuVvvV(vVuVuuVVVvuv.vVVVVvVvuVvvV.ERROR));
        vVuVuuVVVvuv.vVVVVvVvuVvvV(false);
        vVuVuuVVVvuv.vVvVvuuV(false);
    }

    /**
     * Not static, so onReceive can call launchDisguiseActivity on the owning Application instance.
     */
    public class VappStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter matches only intents carrying one of its three actions, so getAction() is
            // non-null here.
            if (intent.getAction().equals("com.valvatec.xspace.app.RESUME_ACTIVITY")) {
                XspaceApplication.this.launchDisguiseActivity();
            } else if (intent.getAction().equals("com.valvatec.xspace.app.FINISH_ACTIVITY")) {
                // The 600 ms delay is passed to VVvVuuVvVVVv.vuVvVuvvvuvuv.
                // RateStarActivity.shouldShowRateDialog() is evaluated when the runnable runs, not
                // when the broadcast arrives.
                VVvVuuVvVVVv.vuVvVuvvvuvuv(new Runnable() {
                    @Override
                    public void run() {
                        if (RateStarActivity.shouldShowRateDialog()) {
                            RateStarActivity.launch();
                        }
                    }
                }, 600L);
            } else {
                intent.getAction().equals("com.valvatec.xspace.app.ACTION_ACTIVITY_TO_BACK");
            }
        }
    }

    /**
     * 监听锁屏广播
     */
    public static class ScreenOffReceiver extends BroadcastReceiver {
        /**
         * Private, so only XspaceApplication creates instances. Being static, the class holds no
         * reference to the Application.
         */
        private ScreenOffReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(true);
            }
        }

    }

    /**
     * 监听SDcard的变化
     */
    public static class SdcardStateReceiver extends BroadcastReceiver {
        private SdcardStateReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            vVuVuuVVVvuv.vuVvVuvvvuvuv("FileManager", vvVVuvVvuVv.vuVvVuvvvuvuv("External sdcard changed :")
                    .append(intent.getAction())
                    .append("  Uri:")
                    .append(intent.getData()).toString());

            switch (intent.getAction()) {
                case Intent.ACTION_MEDIA_MOUNTED:
                    HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(false);
                    vvVuvVuVVvuvv.vVVVVvVvuVvvV().vuVvVuvvvuvuv("method_on_sdcard_state_changed", intent.getAction());
                    break;
                case Intent.ACTION_MEDIA_UNMOUNTED:
                    // On unmount, DocumentsUtils is notified before the flag changes.
                    DocumentsUtils.INSTANCE.clearRemovableRoots();
                    HiddenFileUtils.VuvuuvVVVvvuv.vVVVVvVvuVvvV(true);
                    vvVuvVuVVvuvv.vVVVVvVvuVvvV().vuVvVuvvvuvuv("method_on_sdcard_state_changed", intent.getAction());
                    break;
                case Intent.ACTION_MEDIA_EJECT:
                    break;
            }
        }
    }

    /**
     * Hands the lambda to the one-argument VVvVuuVvVVVv.vuVvVuvvvuvuv, unlike the two-argument
     * form with a delay used in VappStateReceiver.
     */
    private void initAsyncTask() {
        VVvVuuVvVVVv.vuVvVuvvvuvuv(() -> vuVuvVVuuuVV.vvVVvvuVvVuV().vuVvVuvvvuvuv());
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    /**
     * Runs in onCreate before initAppComponents. VirtualAppManager.setup follows the init call
     * made in attachBaseContext.
     */
    private void initTrackers() {
        VuvuuVuVVuVvv.vVVuuvVuuV().vuVvVuvvvuvuv();
        VirtualAppManager.getInstance().setup();

    }

    /**
     * Asks for one running task. Recent Android versions limit getRunningTasks to the caller's own
     * tasks and possibly home. isLauncherOnTop treats a null or empty list as true, so an empty
     * result also calls vuuVuvvu(true).
     */
    private void checkForegroundTask() {

        ActivityManager mActivityManager = (ActivityManager) getAppContext()
                .getSystemService(ACTIVITY_SERVICE);

        if (mActivityManager == null) {
            return;
        }

        List<ActivityManager.RunningTaskInfo> runningTasks = mActivityManager.getRunningTasks(1);
        if (isLauncherOnTop(runningTasks)) {
            VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(true);
        }
    }

    /**
     * Passes the lambda to VVvVuuVvVVVv.vuuVuvvu, a different entry point from the vuVvVuvvvuvuv
     * used by initAsyncTask.
     */
    private void initDelayedTasks() {
        VVvVuuVvVVVv.vuuVuvvu(() -> VuvuuVuVVuVvv.vuvVVvvVVv());
    }

    @Override
    public void attachBaseContext(Context base) {
        System.currentTimeMillis();
        // super.attachBaseContext must come first so the context is usable before sInstance and
        // the helpers below receive it.
        super.attachBaseContext(base);

        sInstance = this;
        vVVuVVvuv.vuVvVuvvvuvuv(this);
        vvuvuvvvuuV.vVVVVvVvuVvvV(base);
        VirtualAppManager.getInstance().init(base);

        // In this case startBackgroundServices is skipped, and onCreate takes its matching early
        // return.
        if (vvuvuvvvuuV.vVVVVvVvuVvvV()) {
            return;
        }
        startBackgroundServices();
    }

    /**
     * Static entry used by the ON_STOP observer, which reaches the private checkForegroundTask
     * through it.
     */
    public static void runForegroundCheck(XspaceApplication app) {
        app.checkForegroundTask();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // When this flag is true, the process only calls VirtualCore.get().vVVVvuVVuu() and skips
        // all app components.
        if (vvuvuvvvuuV.vVVVVvVvuVvvV()) {
            VirtualCore.get().vVVVvuVVuu();
            return;
        }
        initTrackers();
        // vvuvuvvvuuV.vvVVvvuVvVuV() decides whether VVVvVVVuvv receives
        // VVVuuVvVvuVv.vVVVVvVvuVvvV() before the app components start.
        if (vvuvuvvvuuV.vvVVvvuVvVuV()) {
            VVVvVVVuvv.vuVvVuvvvuvuv().vuVvVuvvvuvuv(VVVuuVvVvuVv.vVVVVvVvuVvvV());
        }
        initAppComponents();
        ForegroundStateProvider.registerForegroundTracking(this);
        if (vVVVvvuuVvvu.VuVuvuuuVuv()) {
            vvVVvvuVVvuuv.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV()).vuVvVuvvvuvuv();
        }
    }

    /**
     * Returns false when VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV() is false or
     * vVVVvvuuVvvu.VVuuvvvuVuv() is 3. Returns true once one of the two screens is started.
     * VappStateReceiver ignores the result.
     */
    public boolean launchDisguiseActivity() {
        if (!VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV()) {
            return false;
        }

        if (vVVVvvuuVvvu.VVuuvvvuVuv() == 3) {
            return false;
        }

        // When true, the calculator disguise is started. Otherwise the lock for
        // "com.valvatec.xspace" is started through VVVuvVVvVvuu. Both paths first call
        // vuvVVuuvVVVuv.vuVvVuvvvuvuv().
        if (vVVVvvuuVvvu.vuuVuvvu()) {
            if (XspaceApplication.class.getName().equals(DisguiseCalculatorActivity.class.getName())) {
                return false;
            }
            Intent intent = new Intent(this, DisguiseCalculatorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK.
            // SINGLE_TOP reuses the calculator if it is already on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("is_start_main_activity", false);
            intent.putExtra("calculator_from", "from_base");
            vuvVVuuvVVVuv.vuVvVuvvvuvuv();
            startActivity(intent);
        } else {

            if (XspaceApplication.class.getName().equals(XspaceLockVerifyActivity.class.getName())) {
                return false;
            }
            vuvVVuuvVVVuv.vuVvVuvvvuvuv();
            VVVuvVVvVvuu.vuVvVuvvvuvuv(this, "com.valvatec.xspace");
        }
        return true;
    }

    /**
     * 判断栈顶是否为桌面
     */
    private boolean isLauncherOnTop(List<ActivityManager.RunningTaskInfo> runningTasks) {
        if (runningTasks == null) {
            return true;
        }
        try {
            if (runningTasks.size() < 1) {
                return true;
            }

            runningTasks.get(0).topActivity.getClassName();

            if (runningTasks.get(0).topActivity.getClassName().toLowerCase().contains("launcher")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
