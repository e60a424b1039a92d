package app.core;

import android.app.PendingIntent;
import android.content.Intent;

public class AppLockParam {

    public Intent nextPageIntent;
    public PendingIntent pendingIntent;

    public int pwdType;
    public boolean isFromPrivateMsg;

    public int lockType;

    public String lockAppPkgName;


    public void setNextPageIntent(Intent nextPageIntent) {
        this.nextPageIntent = nextPageIntent;
    }


    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public void setFromPrivateMsg(boolean fromPrivateMsg) {
        isFromPrivateMsg = fromPrivateMsg;
    }


    public void setLockAppPkgName(String lockAppPkgName) {
        this.lockAppPkgName = lockAppPkgName;
    }

    @Override
    public String toString() {
        return "AppLockParam{" +
                "nextPageIntent=" + nextPageIntent +
                ", pwdType=" + pwdType +
                ", isFromPrivateMsg=" + isFromPrivateMsg +
                ", lockType=" + lockType +
                ", lockAppPkgName='" + lockAppPkgName + '\'' +
                '}';
    }

    /**
     * pwdType stays 0 here, unlike the pending-intent variant, which reads it from the password
     * manager.
     */
    public static AppLockParam ofIntent(Intent intent, String lockAppPkgName) {
        AppLockParam appLockParam = new AppLockParam();
        appLockParam.setLockType(LOCK_NEXTPAGE_TYPE);
        appLockParam.setLockAppPkgName(lockAppPkgName);
        appLockParam.setNextPageIntent(intent);
        return appLockParam;
    }

    /**
     * For the private-message path: marks isFromPrivateMsg and captures the current password type
     * at creation time. Both factories use lock type 1.
     */
    public static AppLockParam ofPendingIntent(PendingIntent pendingIntent, String lockAppPkgName) {
        AppLockParam appLockParam = new AppLockParam();
        appLockParam.pwdType = LockPasswordManager.getInstance().getPwdType();
        appLockParam.setLockType(LOCK_NEXTPAGE_TYPE);
        appLockParam.setPendingIntent(pendingIntent);
        appLockParam.setLockAppPkgName(lockAppPkgName);
        appLockParam.setFromPrivateMsg(true);
        return appLockParam;
    }


    private static final int LOCK_NEXTPAGE_TYPE = 1;

}
