package app.core;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the account
 * manager that the engine's host runs for the clones' sandbox users. The host keeps no accounts
 * here, and adding one starts no authenticator.
 */
public class VuVvVuVvvVuVu {
    private static final VuVvVuVvvVuVu INSTANCE = new VuVvVuVvvVuVu();

    public static VuVvVuVvvVuVu vVVuuvVuuV() {
        return INSTANCE;
    }

    /**
     * The accounts of the type (all types for null) that the sandbox user holds: none.
     */
    public Account[] vuVvVuvvvuvuv(int userId, String accountType) {
        return new Account[0];
    }

    /**
     * Add-account request for the sandbox user: no authenticator runs, so the callback is never
     * called.
     */
    public void vuVvVuvvvuvuv(int userId, String accountType, String authTokenType, String[] features,
                              Bundle options, Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
    }
}
