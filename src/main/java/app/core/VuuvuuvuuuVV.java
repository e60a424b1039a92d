/*
 * Android 11 check: SDK_INT above Q (API 29). isSupported always returns true.
 */
package app.core;

import android.os.Build;

public class VuuvuuvuuuVV {
    public static boolean isAtLeastAndroid11() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }

    public static boolean isSupported(){
        return true;
    }

}
