package app.core;

/**
 * Contract of the security e-mail screen.
 */
public interface EmailSettingContract {

    interface vVVVVvVvuVvvV extends vuvuVVVuvvv {

        // The address was saved.
        void VVuuuvuvuvu();

        // The address is not valid.
        void VVvuVVVvVvvv();

        // The address is empty.
        void VuuvuvvvVuuuV();
    }
}
