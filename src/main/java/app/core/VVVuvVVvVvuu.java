package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.valvatec.xspace.lib.core.ui.activity.BasePsdCreateActivity;
import com.valvatec.xspace.lib.core.ui.activity.BasePsdVerifyActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VVVuvVVvVvuu {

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

    public VvVuVuuVVvvu config;
    public Context context;

    /**
     * The instance is created on the first getInstance call, when this holder class initializes.
     */
    public static class SingletonHolder {
        public static final VVVuvVVvVvuu INSTANCE = new VVVuvVVvVvuu();
    }

    public static VVVuvVVvVvuu vVvVvuuV() {
        return SingletonHolder.INSTANCE;
    }

    public static void vuVvVuvvvuvuv(Context context, String from) {
        boolean verifyBeforeOpen = VVvuvuuvVuVvv.vVvVuvvvVVv().VuuvuuvVVuVVV();
        // The verify screen starts only when the verify-before-open preference is set; otherwise
        // nothing happens.
        if (verifyBeforeOpen) {
            vvVVvuuuVvV param = vvVVvuuuVvV.vuVvVuvvvuvuv((Intent) null, from);
            vVvVvuuV().vuVvVuvvvuvuv(context, param);
        }
    }

    public VVVuvVVvVvuu() {
    }

    public Context getContext() {
        return context;
    }

    public void vuVvVuvvvuvuv(Context context, VvVuVuuVVvvu config) {
        this.context = context;
        // Both the config and its callback must be non-null, or this throws.
        if (config == null || config.vuuVuvvu == null) {
            throw new IllegalArgumentException("AppLockConfig is null");
        }
        this.config = config;
        // Preferences are set up first, then the state monitor and activity tracker.
        VVvuvuuvVuVvv.vVvVuvvvVVv().init();
        LockStateMonitor.getInstance().init(context);
        LockActivityTracker.getInstance().init(context);
    }

    public VvVuVuuVVvvu vuVvVuvvvuvuv() {
        return config;
    }


    public void vuVvVuvvvuvuv(Context context, @NonNull vvVVvuuuVvV param) {
        String logMessage = "VVVuvVVvVvuu lock " + param;
        // Zero means no lock type was set, so verification is the default.
        if (param.lockType == 0) {
            param.lockType = VVVuvVVvVvuu.MODE_VERIFY;
        }
        param.vVvVvuuV = VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv();
        // Only verification starts a screen; any other lock type returns without action.
        if (VVVuvVVvVvuu.MODE_VERIFY == param.lockType) {
            BasePsdVerifyActivity.startWithParams(context, param);
        }
    }

    public void vVVVVvVvuVvvV(Activity act, int requestCode, int oriOrientation) {
        BasePsdCreateActivity.startCreateForResult(act, requestCode, VVVuvVVvVvuu.TYPE_CREATE, oriOrientation);
    }

    public void vuVvVuvvvuvuv(Activity act, int requestCode, int oriOrientation) {
        BasePsdCreateActivity.startCreateForResult(act, requestCode, VVVuvVVvVvuu.MODE_VERIFY, oriOrientation);
    }

    public void vuVvVuvvvuvuv(Activity act, int oriOrientation) {
        BasePsdCreateActivity.startCreateForResult(act, VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(), VVVuvVVvVvuu.MODE_CHANGE, oriOrientation);
    }

    public void vuVvVuvvvuvuv(Activity act, int oriOrientation, boolean isLock) {
        BasePsdCreateActivity.startCreate(act, oriOrientation, VVVuvVVvVvuu.MODE_RESET, isLock);
    }

}
