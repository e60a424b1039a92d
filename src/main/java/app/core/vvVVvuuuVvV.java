/*
 * Carries the settings of one lock request: a next-page Intent or a PendingIntent, the app package
 * name, a lock type, a password type and a private-message flag. The two static factories are the
 * usual way to fill it, but every field is public and the setters do no checks.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;

public class vvVVvuuuVvV {

    /**
     * Only the Intent factory sets this, and only the PendingIntent factory sets the next field,
     * so a factory-made object has at most one of the two.
     */
    public Intent vuVvVuvvvuvuv;
    public PendingIntent vVVVVvVvuVvvV;

    /**
     * Printed as pwdType.
     */
    public int vVvVvuuV;
    /**
     * Printed as isFromPrivateMsg.
     */
    public boolean vuuVuvvu;

    public int lockType;

    public String vVVuuvVuuV;


    public void setNextPageIntent(Intent nextPageIntent) {
        this.vuVvVuvvvuvuv = nextPageIntent;
    }


    public void setPendingIntent(PendingIntent pendingIntent) {
        this.vVVVVvVvuVvvV = pendingIntent;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public void setFromPrivateMsg(boolean fromPrivateMsg) {
        vuuVuvvu = fromPrivateMsg;
    }


    public void setLockAppPkgName(String lockAppPkgName) {
        this.vVVuuvVuuV = lockAppPkgName;
    }

    @Override
    public String toString() {
        // The PendingIntent is left out of this text.
        return "vvVVvuuuVvV{" +
                "nextPageIntent=" + vuVvVuvvvuvuv +
                ", pwdType=" + vVvVvuuV +
                ", isFromPrivateMsg=" + vuuVuvvu +
                ", lockType=" + lockType +
                ", lockAppPkgName='" + vVVuuvVuuV + '\'' +
                '}';
    }

    /**
     * pwdType stays 0 here, unlike the pending-intent variant, which reads it from the password
     * manager.
     */
    public static vvVVvuuuVvV vuVvVuvvvuvuv(Intent intent, String lockAppPkgName) {
        vvVVvuuuVvV appLockParam = new vvVVvuuuVvV();
        appLockParam.setLockType(LOCK_NEXTPAGE_TYPE);
        appLockParam.setLockAppPkgName(lockAppPkgName);
        appLockParam.setNextPageIntent(intent);
        return appLockParam;
    }

    /**
     * For the private-message path: marks isFromPrivateMsg and captures the current password type
     * at creation time. Both factories use lock type 1.
     */
    public static vvVVvuuuVvV vuVvVuvvvuvuv(PendingIntent pendingIntent, String lockAppPkgName) {
        vvVVvuuuVvV appLockParam = new vvVVvuuuVvV();
        // Read once here, so later changes in the password manager do not reach this object.
        appLockParam.vVvVvuuV = VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv();
        appLockParam.setLockType(LOCK_NEXTPAGE_TYPE);
        appLockParam.setPendingIntent(pendingIntent);
        appLockParam.setLockAppPkgName(lockAppPkgName);
        appLockParam.setFromPrivateMsg(true);
        return appLockParam;
    }


    private static final int LOCK_NEXTPAGE_TYPE = 1;

}
