package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.valvatec.xspace.R;

/**
 * Asks for notification access: a cancel button and a button that leads to the system setting.
 */
public class VVuvVVvvVvuv extends Dialog {

    public View.OnClickListener cancelListener;
    public View.OnClickListener confirmListener;

    public VVuvVVvvVvuv(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notification_access);
        findViewById(R.id.btn_notification_access_cancel).setOnClickListener(cancelListener);
        findViewById(R.id.btn_notification_access_confirm).setOnClickListener(confirmListener);
    }

    /**
     * Listener of the cancel button.
     */
    public void vuVvVuvvvuvuv(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Listener of the button that opens the notification access setting.
     */
    public void vVVVVvVvuVvvV(View.OnClickListener listener) {
        this.confirmListener = listener;
    }
}
