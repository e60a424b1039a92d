package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valvatec.xspace.R;

/**
 * The update prompt: what is new, an update button and, unless the update is forced, a cancel
 * button.
 */
public class UpdateDialog extends Dialog {

    /**
     * Buttons of the prompt.
     */
    public interface vuVvVuvvvuvuv {
        void onCancel();

        // The update button.
        void vuVvVuvvvuvuv();
    }

    public vuVvVuvvvuvuv listener;
    public CharSequence content;
    public boolean forceUpdate;
    public boolean keepShowing;
    public TextView contentView;
    public View cancelButton;

    public UpdateDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        contentView = findViewById(R.id.tv_update_content);
        cancelButton = findViewById(R.id.btn_update_cancel);
        contentView.setText(content);
        cancelButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vVvVvuuV();
            }
        });
        findViewById(R.id.btn_update_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.vuVvVuvvvuvuv();
                }
            }
        });
    }

    public void vuVvVuvvvuvuv(vuVvVuvvvuvuv listener) {
        this.listener = listener;
    }

    /**
     * What is new in the update.
     */
    public void vuVvVuvvvuvuv(String text) {
        this.content = text;
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    /**
     * A forced update has no cancel button; keepShowing keeps the prompt open after the update
     * button.
     */
    public void vuVvVuvvvuvuv(boolean forceUpdate, boolean keepShowing) {
        this.forceUpdate = forceUpdate;
        this.keepShowing = keepShowing;
        if (cancelButton != null) {
            cancelButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Whether the prompt stays open after the update button.
     */
    public boolean vuVvVuvvvuvuv() {
        return keepShowing;
    }

    /**
     * Cancels the prompt, as its cancel button does; a forced update can't be cancelled.
     */
    public void vVvVvuuV() {
        if (forceUpdate) {
            return;
        }
        if (listener != null) {
            listener.onCancel();
        } else {
            dismiss();
        }
    }
}
