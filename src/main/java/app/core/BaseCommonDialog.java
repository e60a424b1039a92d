package app.core;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base of the hidden-file operation dialogs (unhide, restore, delete, sort, move). The subclasses
 * set their own layout and window; this adds the loading dialog shown while an operation runs.
 */
public class BaseCommonDialog extends Dialog {
    private LoadingDialog progressDialog;

    public BaseCommonDialog(@NonNull Context context) {
        super(context);
    }

    /** Shows a loading dialog over the screen until hideProgress. */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(getContext(), "");
        }
        FileOperationHelper.Instance.showLoadingDialog(getContext(), progressDialog);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            FileOperationHelper.Instance.hideLoadingDialog(getContext(), progressDialog);
            progressDialog = null;
        }
    }
}
