/*
 * Shows a centred popup with an app's icon and the shortcut name stored for its package, before
 * that app is started. The static check finds out whether the package has a stored shortcut name.
 * The show method then builds the popup, and its start button dismisses the popup before calling
 * the listener's start method. The listener is read from its field only when an event fires.
 */
package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvatec.xspace.R;
import com.valvatec.xspace.model.AppItemModel;

/**
 * A popup before launching a clone that has a shortcut name: it shows the icon and the shortcut,
 * and starts the app from its button.
 */
public class VVuVVvvvv {

    /**
     * Callbacks of the popup; onDismiss also fires when the start button closes it.
     */
    public interface vVvVvuuV {
        void onDismiss();

        /** Start the app. */
        void vuVvVuvvvuvuv();
    }

    public PopupWindow popupWindow;
    public vVvVvuuV listener;

    /**
     * Whether a home grid entry of the package carries a shortcut name.
     */
    public static boolean vuVvVuvvvuvuv(String pkgName) {
        return !TextUtils.isEmpty(shortcutName(pkgName));
    }

    private static String shortcutName(String pkgName) {
        // Walks the presenter's list and takes the first matching item with a non-empty shortcut
        // name; the result is null when none matches.
        for (AppItemModel item : CloneAppListPresenter.VVvuVVVvVvvv().vVVuuvVuuV()) {
            if (TextUtils.equals(item.pkgName, pkgName) && !TextUtils.isEmpty(item.shortcutName)) {
                return item.shortcutName;
            }
        }
        return null;
    }

    public void vuVvVuvvvuvuv(Activity activity, String pkgName, Drawable icon) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_clone_shortcut, null);
        ((ImageView) view.findViewById(R.id.shortcut_icon)).setImageDrawable(icon);
        ((TextView) view.findViewById(R.id.shortcut_name)).setText(shortcutName(pkgName));
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        view.findViewById(R.id.shortcut_start).setOnClickListener(v -> {
            // Dismissing first runs the dismiss listener, so onDismiss reaches the listener before
            // the start callback.
            popupWindow.dismiss();
            if (listener != null) {
                listener.vuVvVuvvvuvuv();
            }
        });
        // A finishing activity gets no popup, but the field still holds the new popup object.
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * The listener can be set before or after showing, since the popup's handlers read this field
     * only when they run.
     */
    public void vuVvVuvvvuvuv(vVvVvuuV listener) {
        this.listener = listener;
    }
}
