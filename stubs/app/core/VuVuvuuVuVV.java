package app.core;

/**
 * Stand-in for an outside service that the main process starts in the background at app start
 * (beside the app-list and wallpaper loading), whose library can't be had. The stand-in has
 * nothing to start.
 */
public class VuVuvuuVuVV {
    private static final VuVuvuuVuVV INSTANCE = new VuVuvuuVuVV();

    public static VuVuvuuVuVV vVVVVvVvuVvvV() {
        return INSTANCE;
    }

    public void vuVvVuvvvuvuv() {
    }
}
