package app.core;

import com.valvatec.xspace.notification.NotificationDataWrapper;

import java.util.ArrayList;

/**
 * Store of the notifications the filter took from the status bar.
 */
public interface NotificationStore {

    // Sum of the per-key counts.
    int VuVuvuuuVuv();

    // Number of stored notifications.
    int vuuVuvvu();

    // Number of stored notifications of cloned apps.
    int vVVuuvVuuV();

    // Drops what is past the cap.
    void vuuVuuVuu();

    // Clears everything and broadcasts the change.
    void VuVuvvVVvVVvv();

    // Clears everything.
    void vuvVVvvVVv();

    // Clears the notifications of cloned apps.
    void vvVVvvuVvVuV();

    void vuVvVuvvvuvuv(NotificationDataWrapper wrapper);

    ArrayList<NotificationDataWrapper> vuVvVuvvvuvuv(int type);

    void vVVVVvVvuVvvV(int index);

    void vuVvVuvvvuvuv(String uniqueKey);

    void vVVVVvVvuVvvV(NotificationDataWrapper wrapper);
}
