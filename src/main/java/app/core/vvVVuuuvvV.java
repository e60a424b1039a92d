package app.core;

/**
 * Contract of the password settings screen.
 */
public interface vvVVuuuvvV {

    interface View extends vuvuVVVuvvv {
    }

    interface Presenter {
        // Name of lock option index (1 PIN, 2 pattern).
        String getOptionName(int index);

        int getOptionCount();
    }
}
