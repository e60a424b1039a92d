/*
 * Checks whether the app may post notifications and opens the system notification settings screen
 * for it. Each call takes its context from VuuvuvvvVuuuV() of the parent class.
 */
package app.core;

import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

public class NotificationSettingsHelper extends vvuvuVuVVvvuv<NotificationContract.Channel> implements NotificationContract.Actions {

    /**
     * @return 通知是否开启
     */
    @Override
    public boolean isNotificationEnabled() {
        boolean isOpened;
        try {
            isOpened = NotificationManagerCompat.from(VuuvuvvvVuuuV()).areNotificationsEnabled();
        } catch (Exception ex) {
            ex.printStackTrace();
            // If the query throws, notifications are reported as enabled.
            isOpened = true;
        }

        return isOpened;
    }

    /**
     * 打开通知栏设置
     */
    @Override
    public void openNotificationSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // Both the app_package and app_uid extras and the android.provider APP_PACKAGE extra are
        // set, so the settings screen can read either form.
        intent.putExtra("app_package", VuuvuvvvVuuuV().getPackageName());
        intent.putExtra("app_uid", VuuvuvvvVuuuV().getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", VuuvuvvvVuuuV().getPackageName());

        VuuvuvvvVuuuV().startActivity(intent);
    }
}
