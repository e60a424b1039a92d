/*
 * Single-instance cancel handler for the delete dialog; it passes "recycle_bin",
 * "permanent_delete_click", "cancel" and false to VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv.
 */
package app.core;

import android.content.DialogInterface;

public final class DeleteCancelListener implements DialogInterface.OnCancelListener {
    public static final DeleteCancelListener INSTANCE = new DeleteCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("recycle_bin", "permanent_delete_click", "cancel", false);
    }
}
