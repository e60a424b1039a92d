/*
 * Password-type picker: onCreate checks the radio button matching currentType and tags each button
 * with its type number. A click on any button closes the dialog and passes that tag to the
 * listener. The type numbers come only from the order of the button ids.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import com.valvatec.xspace.R;

/**
 * Chooses the password type: 1 PIN, 2 pattern, 3 none. The current type starts checked.
 */
public class VuVVuvvuuuuuv extends Dialog implements View.OnClickListener {

    /**
     * Told the chosen type.
     */
    public interface vVVVVvVvuVvvV {
        void vVVVVvVvuVvvV(int type);
    }

    public vVVVVvVvuVvvV listener;
    public final int currentType;

    public VuVVuvvuuuuuv(Context context, vVVVVvVvuVvvV listener, int currentType) {
        super(context);
        this.listener = listener;
        this.currentType = currentType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_password_type);
        // Index i gives type i + 1: PIN 1, pattern 2, none 3; a currentType outside 1..3 leaves no
        // button checked.
        int[] ids = {R.id.rb_password_type_number, R.id.rb_password_type_pattern, R.id.rb_password_type_none};
        for (int i = 0; i < ids.length; i++) {
            RadioButton button = findViewById(ids[i]);
            button.setChecked(currentType == i + 1);
            button.setTag(i + 1);
            button.setOnClickListener(this);
        }
    }

    public void vuVvVuvvvuvuv(vVVVVvVvuVvvV listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes even when the already-checked type is clicked again; with a null
        // listener the choice is dropped.
        dismiss();
        if (listener != null) {
            listener.vVVVVvVvuVvvV((Integer) v.getTag());
        }
    }
}
