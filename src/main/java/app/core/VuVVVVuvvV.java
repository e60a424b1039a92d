/*
 * Rename dialog for a clone: the current name can be handed in before or after the dialog is
 * created, onCreate fills the field with it and wires two buttons, and the listener hears either
 * the trimmed entry on confirm or a bare cancel.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.valvatec.xspace.R;

/**
 * Asks for a new name of a clone, starting from the current one.
 */
public class VuVVVVuvvV extends Dialog {

    public interface vuVvVuvvvuvuv {
        /** The entered name, on confirm. */
        void vuVvVuvvvuvuv(String name);

        /** Cancel. */
        void vuVvVuvvvuvuv();
    }

    public String currentName;
    public vuVvVuvvvuvuv listener;
    public EditText input;

    public VuVVVVuvvV(Activity activity) {
        super(activity);
    }

    /**
     * Before onCreate the field is still null, so only currentName is kept and onCreate copies it
     * in; after onCreate the field is updated at once.
     */
    public void vuVvVuvvvuvuv(String name) {
        currentName = name;
        if (input != null) {
            input.setText(name);
        }
    }

    public void vuVvVuvvvuvuv(vuVvVuvvvuvuv listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clone_rename);
        input = findViewById(R.id.rename_input);
        input.setText(currentName);
        // A null name leaves the field empty; otherwise the cursor goes to the end, e.g. "Clone"
        // puts it at 5.
        if (currentName != null) {
            input.setSelection(currentName.length());
        }
        findViewById(R.id.rename_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // The text is trimmed, so "  Work " arrives as "Work"; neither button dismisses
                // the dialog, so that is left to the listener.
                listener.vuVvVuvvvuvuv(input.getText().toString().trim());
            }
        });
        findViewById(R.id.rename_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.vuVvVuvvvuvuv();
            }
        });
    }
}
