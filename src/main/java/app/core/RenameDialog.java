/*
 * Dialog that asks for a new name. The constructor inflates the layout and routes both buttons to
 * onClick, which hides the keyboard and reports either cancel or the typed text to the
 * RenameListener. setName pre-fills the field, and clicks do nothing until setRenameListener has
 * been called.
 */
package app.core;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valvatec.xspace.R;

public class RenameDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Only decides cursor placement in setName; input length is not limited here. A 12-character
     * name gets the cursor at its end, while a 40-character name keeps the default selection.
     */
    public static final int MAX_NAME_LENGTH = 30;

    public interface RenameListener {
        void onCancel();

        void onRename(String str);
    }

    public Context context;
    public TextView titleView;
    public Button confirmButton;
    public Button cancelButton;
    public EditText nameInput;
    public RenameListener listener;

    public RenameDialog(@NonNull Context context) {
        super(context, R.style.InputConfirmDialogStyle);
        this.context = context;
        setContentView(R.layout.dialog_rename_app);
        titleView = (TextView) findViewById(R.id.txt_title);
        nameInput = (EditText) findViewById(R.id.edit_rename);
        confirmButton = (Button) findViewById(R.id.bt_rename);
        cancelButton = (Button) findViewById(R.id.bt_cancel);
        titleView.setText(getContext().getString(R.string.txt_rename));
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setCancelable(true);
        // The back key dismisses the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(nameInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks are ignored entirely; the dialog is never dismissed here in
        // either case.
        if (view != null && listener != null) {
            hideKeyboard();
            if (view.getId() == R.id.bt_cancel) {
                listener.onCancel();
            } else if (view.getId() == R.id.bt_rename) {
                // The raw text is passed, untrimmed and possibly empty.
                listener.onRename(nameInput.getText().toString());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog is shown, so the field takes focus every time.
        nameInput.requestFocus();
    }

    /**
     * 设置对话框中的名称
     * @param name 名称
     */
    public void setName(String name) {
        nameInput.setText(name);
        if (name.length() <= MAX_NAME_LENGTH) {
            nameInput.setSelection(name.length());
        }
    }

    public void setRenameListener(RenameListener listener) {
        this.listener = listener;
    }
}
