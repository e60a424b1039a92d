/*
 * Single-instance cancel handler for the restore dialog; it passes "recycle_bin", "restore_click",
 * "cancel" and false to VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv.
 */
package app.core;

import android.content.DialogInterface;

public final class RestoreCancelListener implements DialogInterface.OnCancelListener {
    public static final RestoreCancelListener INSTANCE = new RestoreCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("recycle_bin", "restore_click", "cancel", false);
    }
}
