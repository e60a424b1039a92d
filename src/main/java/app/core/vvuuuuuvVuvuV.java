package app.core;

import java.util.Locale;

/**
 * The app's name, its folders, and the device's language and country, read when the class loads.
 */
public final class vvuuuuuvVuvuV {
    public static String vVvVvuuV = "xspace";
    public static String vvVVvvuVvVuV = Locale.getDefault().getLanguage();
    public static String language = vvVVvvuVvVuV;
    public static String country = Locale.getDefault().getCountry();

    /**
     * Folders of the app on shared storage, relative to its root.
     */
    public static final class vuVvVuvvvuvuv {
        /** The crash reports. */
        public static String vVvVvuuV = vvuuuuuvVuvuV.vVvVvuuV + "/crash";
    }
}
