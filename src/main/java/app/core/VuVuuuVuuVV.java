/*
 * Dialog that shows the app's icon and a message naming it, offering to uninstall the original so
 * only the clone remains. Icon and name are fixed at construction and applied in onCreate; the
 * listener, which can be set any time before a click, hears either uninstall or close.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvatec.xspace.R;

/**
 * Offers to uninstall the original app from the phone, so that only its clone is left.
 */
public class VuVuuuVuuVV extends Dialog {

    public interface vuVvVuvvvuvuv {
        /** Uninstall. */
        void vVVVVvVvuVvvV();

        /** Close. */
        void vuVvVuvvvuvuv();
    }

    public final Drawable icon;
    public final String appName;
    public vuVvVuvvvuvuv listener;

    public VuVuuuVuuVV(Activity activity, Drawable icon, String appName) {
        super(activity);
        this.icon = icon;
        this.appName = appName;
    }

    public void vuVvVuvvvuvuv(vuVvVuvvvuvuv listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message comes from a string resource formatted with appName as its argument.
        setContentView(R.layout.dialog_clone_hide);
        ((ImageView) findViewById(R.id.hide_icon)).setImageDrawable(icon);
        ((TextView) findViewById(R.id.hide_message)).setText(getContext().getString(R.string.txt_hide_app_message, appName));
        // Neither button dismisses the dialog itself, and a click before a listener is set does
        // nothing.
        findViewById(R.id.hide_uninstall).setOnClickListener(v -> {
            if (listener != null) {
                listener.vVVVVvVvuVvvV();
            }
        });
        findViewById(R.id.hide_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.vuVvVuvvvuvuv();
            }
        });
    }
}
