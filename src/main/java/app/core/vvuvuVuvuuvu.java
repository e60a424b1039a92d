package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valvatec.xspace.notification.NotificationServiceConfigManager;

/**
 * Install and update steps: keeps the version and time the app was first installed, as
 * "version-startTime", which the notification filter reads.
 */
public class vvuvuVuvuuvu {

    public static final vvuvuVuvuuvu instance = new vvuvuVuvuuvu();

    public static vvuvuVuvuuvu vVVuuvVuuV() {
        return instance;
    }

    /**
     * A new install.
     */
    public void vuVvVuvvvuvuv() {
        NotificationServiceConfigManager.setFirstInstallVersionAndStartTime(versionCode() + "-" + System.currentTimeMillis());
    }

    /**
     * An update: an install from before the value was kept gets it now.
     */
    public void vvVVvvuVvVuV() {
        if (NotificationServiceConfigManager.getFirstInstallVersionAndStartTime() == null) {
            vuVvVuvvvuvuv();
        }
    }

    public static long versionCode() {
        try {
            PackageInfo info = vVVuVVvuv.vVVVVvVvuVvvV().getPackageManager()
                    .getPackageInfo(vVVuVVvuv.vVVVVvVvuVvvV().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
