package app.core;

import android.content.Intent;
import android.os.IBinder;

import com.elrozo.virtual.remote.BadgerInfo;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the activity
 * manager that the engine's host runs for the clones. No clone process runs here, so it starts no
 * activity for a sandbox user and shows no launcher badge.
 */
public class VuvuvuVVv {
    private static final VuvuvuVVv INSTANCE = new VuvuvuVVv();

    public static VuvuvuVVv vVvVuvvvVVv() {
        return INSTANCE;
    }

    /**
     * Starts the intent for the sandbox user with a result to the token: 0, nothing started.
     */
    public int vuVvVuvvvuvuv(Intent intent, int userId, int requestCode, IBinder resultTo) {
        return 0;
    }

    /**
     * A clone changed its launcher badge.
     */
    public void vuVvVuvvvuvuv(BadgerInfo info) {
    }
}
