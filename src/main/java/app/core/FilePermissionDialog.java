/*
 * A cancelable dialog that asks for file access. Its message text is picked in the constructor by
 * VuuvuuvuuuVV.isAtLeastAndroid11(), and callers attach their own handlers to its close icon and
 * settings button.
 */
package app.core;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.xspace.R;

public class FilePermissionDialog extends BaseDialog {

    public Context context;

    public ImageView closeView;
    public Button settingButton;
    public TextView fileNameView;

    public FilePermissionDialog(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // The content view must be set before the findViewById lookups below, or they would find
        // no views.
        setContentView(R.layout.dialog_file_permission);
        closeView = findViewById(R.id.iv_close);
        settingButton = findViewById(R.id.btn_setting);
        fileNameView = findViewById(R.id.permission_file_name);
        if(VuuvuuvuuuVV.isAtLeastAndroid11()) {
            fileNameView.setText(context.getResources().getString(R.string.txt_permission_content_all_file));
        } else {
            fileNameView.setText(context.getResources().getString(R.string.txt_permission_content_file));
        }

        setCancelable(true);
        // The back button can dismiss the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Both setters rely on the views the constructor already looked up.
     */
    public void setSettingClickListener(View.OnClickListener listener) {
        settingButton.setOnClickListener(listener);
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

}
