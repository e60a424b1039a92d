/*
 * Both checks read the active network through activeNetwork and report false when there is no
 * context, no ConnectivityManager or no active network.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state of the device.
 */
public class vuuuuVvuVVvu {

    /**
     * Whether a network is connected.
     */
    public static boolean vuVvVuvvvuvuv() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * Whether the connected network is Wi-Fi.
     */
    public static boolean vVVVVvVvuVvvV() {
        NetworkInfo info = activeNetwork();
        // A connected mobile network gives false here but true from vuVvVuvvvuvuv.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork() {
        // Without a context nothing can be queried, so null comes back and reads as not connected.
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
