package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Small view helpers of the dialogs.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
