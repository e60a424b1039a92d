/*
 * Works only when virtual mode is active and the value from VirtualCore is at least S. It reads
 * the disabled compat-change ids from the compat callbacks object and writes back a longer, sorted
 * copy that also holds the mutability change id. The array is left alone if it is empty, the id is
 * not positive, or it is already present.
 */
package app.core;

import android.os.Build;

import com.elrozo.virtual.client.core.VirtualCore;

import java.util.Arrays;

/**
 * Adds PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED to the disabled compat changes
 * when the target SDK is S or above.
 */
public class PendingIntentMutabilityFix {

    public final static String TAG = "vvvuVvuv";
    /**
     * Gates only the debug log below; it has no effect on the change itself.
     */
    public final static boolean compatEnabled = DebugConfig.ENABLED;

    public static void disablePendingIntentMutabilityChange() {
        if (VirtualMode.isActive() && VirtualCore.VVuvvvVvuuu().vvuVuuvuuvVVv() >= Build.VERSION_CODES.S) {
            Object compatCallbacks = CompatCallbacksHolder.sCallbacks();
            long[] disabledChanges = CompatChangesRef.mDisabledChanges(compatCallbacks);
            long PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED = CompatChangeIds.PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED();

            if (compatEnabled) {
                Logger.debug(TAG, "beginFixCompatibility" + " changes " + Arrays.toString(disabledChanges) + ", PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED " + PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED);
            }
            if (ArrayArgs.isEmpty(disabledChanges)) {
                return;
            }
            // binarySearch needs a sorted array. Re-sorting the copy below keeps this true for
            // later calls; for example, [5, 9] with 7 added becomes [5, 7, 9].
            if (PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED <= 0 || Arrays.binarySearch(disabledChanges, PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED) >= 0) {
                return;
            }
            long[] newDisabledChanges = new long[disabledChanges.length + 1];
            for (int i = 0; i < disabledChanges.length; i++) {
                newDisabledChanges[i] = disabledChanges[i];
            }
            newDisabledChanges[disabledChanges.length] = PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED;
            Arrays.sort(newDisabledChanges);
            CompatChangesRef.mDisabledChanges(compatCallbacks, newDisabledChanges);
        }
    }
}
