package app.core;

import android.os.Build;

/**
 * Tells whether the device runs OPPO's ROM.
 */
public class vVVvVvvvvu {

    public static boolean vuVvVuvvvuvuv() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isSupported() {
        return vuVvVuvvvuvuv();
    }
}
