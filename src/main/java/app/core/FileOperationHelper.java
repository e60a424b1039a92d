package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows and dismisses the dialogs of the hidden-file screens, and keeps a loading dialog up while
 * a file operation (unhide, restore, delete, move) runs, so that the lists are not reloaded
 * halfway through it.
 */
public final class FileOperationHelper {
    public static final FileOperationHelper Instance = new FileOperationHelper();
    public static final FileOperationHelper INSTANCE = Instance;

    @Nullable
    private Dialog operationDialog;
    private boolean operating;

    private FileOperationHelper() {
    }

    /** A file operation starts: the loading dialog shows until finishRefresh. */
    public void refresh(@NonNull Context context) {
        finishRefresh();
        operating = true;
        operationDialog = new LoadingDialog(context, "");
        showLoadingDialog(context, operationDialog);
    }

    /** The running file operation is done. */
    public void finishRefresh() {
        operating = false;
        if (operationDialog != null) {
            hideLoadingDialog(operationDialog.getContext(), operationDialog);
            operationDialog = null;
        }
    }

    /** The running file operation is given up. */
    public void stopOperation() {
        finishRefresh();
    }

    /** Whether no file operation is running, so the files may be read again. */
    public boolean isFileOperationAllowed(@NonNull Context context) {
        return !operating;
    }

    public void showSortDialog(@NonNull Activity activity, @NonNull Dialog dialog) {
        showLoadingDialog(activity, dialog);
    }

    /** Shows the dialog unless its screen is going away. */
    public void showLoadingDialog(@NonNull Context context, @Nullable Dialog dialog) {
        if (dialog == null || dialog.isShowing() || isFinishing(context)) {
            return;
        }
        dialog.show();
    }

    public void hideLoadingDialog(@NonNull Context context, @Nullable Dialog dialog) {
        if (dialog == null || !dialog.isShowing() || isFinishing(context)) {
            return;
        }
        dialog.dismiss();
    }

    private static boolean isFinishing(Context context) {
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}
