/*
 * Compares the app's signing certificates as read through two PackageManager instances, then
 * checks the first certificate's hash against a list of allowed values. The constructor loads both
 * PackageInfo objects. run, on this thread, calls verifySignatures, which picks a reason code;
 * when one is set, reportFailure clears valid and posts a toast on the main looper. valid starts
 * true and is only ever set to false.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;

public class SignatureVerifier extends Thread {
    public static final boolean debug = AppBuildConfig.DEBUG;
    public static final String tag = SignatureVerifier.class.getSimpleName();
    public Context context;
    public boolean valid;
    public final int[] allowedHashes = HashListParser.parse(SecurityConstants.SIGNATURE_HASHES);
    public PackageInfo packageInfo;
    public PackageInfo signerPackageInfo;

    public SignatureVerifier(Context context) {
        this.valid = true;
        this.context = context;
        loadPackageInfo();
    }

    private void loadPackageInfo() {
        PackageManager packageManager = this.context.getPackageManager();
        Context packageContext = null;
        PackageManager packageContextPackageManager = null;
        try {
            packageContext = this.context.createPackageContext(this.context.getPackageName(), 0);
        } catch (Exception e) {
        }
        if (packageContext != null) {
            packageContextPackageManager = packageContext.getPackageManager();
        }
        // Package info is loaded only when both managers exist and are distinct objects. Otherwise
        // both fields stay null and verifySignatures sets no comparison reason.
        if (packageManager != null && packageContextPackageManager != null && packageManager != packageContextPackageManager) {
            try {
                // A failed lookup leaves packageInfo null, which verifySignatures treats as
                // nothing to compare.
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            } catch (Exception e) {
            }
            signerPackageInfo = PackageInfoHelper.getPackageInfo(packageContextPackageManager, this.context);
        }
    }

    @Override
    public void run() {
        try {
            verifySignatures();
        } catch (Exception e) {
        }
    }


    public void verifySignatures() {
        // An empty reason means the check passed. Code 1: no package manager. Code 2: signatures
        // missing or counts unequal. Code 3: a pair differs byte for byte. Code 4: all pairs match
        // but the hash is not allowed.
        String reason = "";
        // Priority 2 is below Thread.NORM_PRIORITY (5), so this check yields to normal work.
        setPriority(2);
        if (this.context.getPackageManager() == null) {
            reason = "1";
        } else if (packageInfo == null || signerPackageInfo == null) {
            // nothing to compare
        } else if (packageInfo.signatures == null || packageInfo.signatures.length <= 0) {
            reason = "2";
        } else if (signerPackageInfo.signatures == null || signerPackageInfo.signatures.length <= 0) {
            reason = "2";
        } else if (packageInfo.signatures.length != signerPackageInfo.signatures.length) {
            reason = "2";
        } else {
            boolean valid = false;
            for (int i = 0; i < packageInfo.signatures.length; i++) {
                Signature self = packageInfo.signatures[i];
                Signature signer = signerPackageInfo.signatures[i];
                if (!Arrays.equals(self.toByteArray(), signer.toByteArray())) {
                    reason = "3";
                    break;
                } else {
                    // Uses signatures[0] whatever i is, so only the first certificate's hash
                    // decides valid. For example, with two equal pairs whose first hash is in
                    // allowedHashes, valid becomes true and nothing is reported.
                    int selfHashCode = packageInfo.signatures[0].hashCode();
                    for (int j = 0; j < this.allowedHashes.length; j++) {
                        if (this.allowedHashes[j] == selfHashCode) {
                            valid = true;
                            break;
                        }
                    }
                }
            }
            // Runs only when no byte mismatch was found, so code 3 is never overwritten by code 4.
            if (TextUtils.isEmpty(reason) && !valid) {
                reason = "4";
            }
        }
        if (!TextUtils.isEmpty(reason)) {
            reportFailure(reason);
        }
    }

    private void reportFailure(String reason) {
        this.valid = false;
        // valid was cleared on the line above, so !this.valid is true and the third argument is
        // always 1.
        new Handler(Looper.getMainLooper()).post(new ToastHelper.ShowToastTask(this.context, SecurityConstants.SIGNATURE_FAILURE_MESSAGE, !this.valid ? 1 : 0));
    }
}
