package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valvatec.xspace.R;

/**
 * Shows a new user that a long press on an app opens its menu, with the icon of one of their
 * clones.
 */
public class vVVuuVVuvV extends Dialog {

    public View.OnClickListener okListener;
    public Drawable icon;

    public vVVuuVVuvV(Activity activity) {
        super(activity);
    }

    public void vuVvVuvvvuvuv(View.OnClickListener listener) {
        okListener = listener;
    }

    public void vuVvVuvvvuvuv(Drawable icon) {
        this.icon = icon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_long_press_guide);
        ((ImageView) findViewById(R.id.guide_icon)).setImageDrawable(icon);
        findViewById(R.id.guide_ok).setOnClickListener(okListener);
    }
}
