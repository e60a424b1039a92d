package app.core;

import android.util.Log;

/**
 * Stand-in for GSYVideoPlayer's debug logger (the library can't be had).
 */
public final class vVuVuvuvvVV {
    public static final String TAG = "GSYVideo";

    private vVuVuvuvvVV() {
    }

    public static void vVVVVvVvuVvvV(String message) {
        Log.d(TAG, message);
    }

    public static void vVvVvuuV(String message) {
        Log.e(TAG, message);
    }
}
