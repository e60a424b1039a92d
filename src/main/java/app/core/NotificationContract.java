package app.core;

/**
 * Contract of the notification settings presenter: the screen (Channel) and what the presenter
 * offers it (Actions).
 */
public interface NotificationContract {

    interface Channel extends vuvuVVVuvvv {
    }

    interface Actions {
        boolean isNotificationEnabled();

        void openNotificationSettings();
    }
}
