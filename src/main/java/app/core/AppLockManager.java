package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.valvatec.xspace.lib.core.ui.activity.BasePsdCreateActivity;
import com.valvatec.xspace.lib.core.ui.activity.BasePsdVerifyActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppLockManager {

    @Retention(RetentionPolicy.SOURCE)
    public @interface LockMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LaunchMode {
    }

    /**
     * 锁屏操作：验证旧密码
     */
    public static final int TYPE_VERIFY = 1;
    /**
     * 锁屏操作：创建新密码
     */
    public static final int TYPE_CREATE = 2;
    /**
     * 锁屏操作：修改密码
     */
    public static final int MODE_CHANGE = 3;
    /**
     * 锁屏操作：重置密码
     */
    public static final int MODE_RESET = 4;
    /**
     * 锁屏启动模式：验证旧密码
     */
    public static final int MODE_VERIFY = 1;
    /**
     * 锁屏启动模式：创建新密码
     */
    public static final int MODE_CREATE = 2;

    public AppLockConfig config;
    public Context context;

    /**
     * The instance is created on the first getInstance call, when this holder class initializes.
     */
    public static class SingletonHolder {
        public static final AppLockManager INSTANCE = new AppLockManager();
    }

    public static AppLockManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static void startVerifyActivity(Context context, String from) {
        boolean verifyBeforeOpen = LockPreferences.getInstance().isVerifyBeforeOpen();
        // The verify screen starts only when the verify-before-open preference is set; otherwise
        // nothing happens.
        if (verifyBeforeOpen) {
            AppLockParam param = AppLockParam.ofIntent(null, from);
            getInstance().lockApp(context, param);
        }
    }

    public AppLockManager() {
    }

    public Context getContext() {
        return context;
    }

    public void initialize(Context context, AppLockConfig config) {
        this.context = context;
        // Both the config and its callback must be non-null, or this throws.
        if (config == null || config.callback == null) {
            throw new IllegalArgumentException("AppLockConfig is null");
        }
        this.config = config;
        // Preferences are set up first, then the state monitor and activity tracker.
        LockPreferences.getInstance().init();
        LockStateMonitor.getInstance().init(context);
        LockActivityTracker.getInstance().init(context);
    }

    public AppLockConfig getConfig() {
        return config;
    }


    public void lockApp(Context context, @NonNull AppLockParam param) {
        String logMessage = "AppLockManager lock " + param;
        // Zero means no lock type was set, so verification is the default.
        if (param.lockType == 0) {
            param.lockType = AppLockManager.MODE_VERIFY;
        }
        param.pwdType = LockPreferences.getInstance().getPasswordType();
        // Only verification starts a screen; any other lock type returns without action.
        if (AppLockManager.MODE_VERIFY == param.lockType) {
            BasePsdVerifyActivity.startWithParams(context, param);
        }
    }

    public void startCreatePassword(Activity act, int requestCode, int oriOrientation) {
        BasePsdCreateActivity.startCreateForResult(act, requestCode, AppLockManager.TYPE_CREATE, oriOrientation);
    }

    public void startSetPassword(Activity act, int requestCode, int oriOrientation) {
        BasePsdCreateActivity.startCreateForResult(act, requestCode, AppLockManager.MODE_VERIFY, oriOrientation);
    }

    public void startChangePassword(Activity act, int oriOrientation) {
        BasePsdCreateActivity.startCreateForResult(act, LockPreferences.getInstance().getPasswordType(), AppLockManager.MODE_CHANGE, oriOrientation);
    }

    public void startResetPassword(Activity act, int oriOrientation, boolean isLock) {
        BasePsdCreateActivity.startCreate(act, oriOrientation, AppLockManager.MODE_RESET, isLock);
    }

}
