package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The spinner dialog of the bottom-bar actions (share); cancelable says whether back closes it.
 */
public class LoadingDialog2 extends LoadingDialog {

    public LoadingDialog2(@NonNull Context context, boolean cancelable) {
        super(context, "");
        setCancelable(cancelable);
    }
}
