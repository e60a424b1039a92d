package app.core;

/**
 * Contract of the notification message list: what its presenter tells the screen.
 */
public interface VVVVVuVVuuu {

    interface vVVVVvVvuVvvV extends vuvuVVVuvvv {

        // The list was reloaded.
        void VvuvVuVVV();

        // The stored messages changed; totalSize is the new count.
        void VuVuvvVVvVVvv(int totalSize);

        // All messages were removed.
        void vuuVuuVuu();

        // The message at position was removed.
        void vuvVVvvVVv(int position);

        // A message was added at position.
        void vVvVvuuV(int position);
    }
}
