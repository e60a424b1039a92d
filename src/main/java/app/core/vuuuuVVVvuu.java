package app.core;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.valvatec.xspace.R;

/**
 * Tells the user that the device has too little free space for the hidden files.
 */
public final class vuuuuVVVvuu extends AlertDialog {

    public vuuuuVVVvuu(@NonNull Context context) {
        super(context);
        setMessage(context.getString(R.string.txt_main_file_space));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dismiss());
    }
}
