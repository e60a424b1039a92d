package app.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Fingerprint unlock through the platform's FingerprintManager (API 23 and newer; older devices
 * have none). One authentication runs at a time: starting a new one cancels the previous.
 */
public class VvvVVuuVv {
    private static final VvvVVuuVv INSTANCE = new VvvVVuuVv();

    private CancellationSignal cancellationSignal;

    public static VvvVVuuVv vvVVvvuVvVuV() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    private FingerprintManager manager() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * The device has a fingerprint sensor.
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public boolean vVvVvuuV() {
        FingerprintManager manager = manager();
        try {
            return manager != null && manager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * At least one fingerprint is enrolled.
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public boolean vVVVVvVvuVvvV() {
        FingerprintManager manager = manager();
        try {
            return manager != null && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Fingerprint unlock can be used: a sensor and an enrolled finger.
     */
    public boolean vuuVuvvu() {
        return vVvVvuuV() && vVVVVvVvuVvvV();
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public synchronized void vuVvVuvvvuvuv(FingerprintAuthCallback callback) {
        FingerprintManager manager = manager();
        if (manager == null) {
            return;
        }
        vuVvVuvvvuvuv();
        cancellationSignal = new CancellationSignal();
        try {
            manager.authenticate(null, cancellationSignal, 0, callback, null);
        } catch (SecurityException e) {
            cancellationSignal = null;
        }
    }

    /**
     * Stops listening for a finger.
     */
    public synchronized void vuVvVuvvvuvuv() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
