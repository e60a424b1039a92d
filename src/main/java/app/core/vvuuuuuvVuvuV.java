package app.core;

import java.util.Locale;

/**
 * The device's language and country, read when the class loads.
 */
public final class vvuuuuuvVuvuV {
    public static String vvVVvvuVvVuV = Locale.getDefault().getLanguage();
    public static String language = vvVVvvuVvVuV;
    public static String country = Locale.getDefault().getCountry();
}
