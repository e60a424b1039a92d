package app.core;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Passes fingerprint results to a lock screen as verify results of type 4 (fingerprint): a match
 * as notifyChange(3, 4), a finger that does not match as notifyChange(3, 4, message).
 */
@SuppressWarnings("deprecation")
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public static final int ENTER_TYPE_VERIFY = 3;
    public static final int VERIFY_TYPE_FINGERPRINT = 4;

    private final vuvVuvvuvuVvV listener;

    public FingerprintAuthCallback(vuvVuvvuvuVvV listener) {
        this.listener = listener;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.notifyChange(ENTER_TYPE_VERIFY, VERIFY_TYPE_FINGERPRINT);
    }

    @Override
    public void onAuthenticationFailed() {
        listener.notifyChange(ENTER_TYPE_VERIFY, VERIFY_TYPE_FINGERPRINT, "");
    }
}
