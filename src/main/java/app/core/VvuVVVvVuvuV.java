package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valvatec.xspace.R;

/**
 * The long-press menu of a home grid item: start, rename, hide the original app, remove.
 */
public class VvuVVVvVuvuV extends PopupWindow {

    public interface vvVVvvuVvVuV {
        /** Rename. */
        void vVVVVvVvuVvvV();

        /** Hide the original app. */
        void vVvVvuuV();

        /** Remove. */
        void vuVvVuvvvuvuv();

        /** Start. */
        void vuuVuvvu();
    }

    public final View menuView;
    public final Activity activity;
    public vvVVvvuVvVuV listener;

    public VvuVVVvVuvuV(View menuView, Activity activity) {
        super(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.menuView = menuView;
        this.activity = activity;
        setOutsideTouchable(true);
        menuView.findViewById(R.id.menu_start).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.vuuVuvvu();
            }
        });
        menuView.findViewById(R.id.menu_rename).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.vVVVVvVvuVvvV();
            }
        });
        menuView.findViewById(R.id.menu_hide).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.vVvVvuuV();
            }
        });
        menuView.findViewById(R.id.menu_delete).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.vuVvVuvvvuvuv();
            }
        });
    }

    public void vuVvVuvvvuvuv(vvVVvvuVvVuV listener) {
        this.listener = listener;
    }

    /**
     * The menu of a clone: hide shows only when the original can be uninstalled, rename only for
     * an app the sandbox holds.
     */
    public void vuVvVuvvvuvuv(boolean canHide, boolean installed) {
        menuView.findViewById(R.id.menu_start).setVisibility(View.VISIBLE);
        menuView.findViewById(R.id.menu_rename).setVisibility(installed ? View.VISIBLE : View.GONE);
        menuView.findViewById(R.id.menu_hide).setVisibility(canHide ? View.VISIBLE : View.GONE);
        menuView.findViewById(R.id.menu_delete).setVisibility(View.VISIBLE);
    }

    /**
     * The menu of a built-in tile: it can only be removed.
     */
    public void vuVvVuvvvuvuv() {
        menuView.findViewById(R.id.menu_start).setVisibility(View.GONE);
        menuView.findViewById(R.id.menu_rename).setVisibility(View.GONE);
        menuView.findViewById(R.id.menu_hide).setVisibility(View.GONE);
        menuView.findViewById(R.id.menu_delete).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the menu just below the item.
     */
    public void vuVvVuvvvuvuv(View anchor) {
        menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(menuView.getMeasuredWidth());
        setHeight(menuView.getMeasuredHeight());
        if (!activity.isFinishing()) {
            showAsDropDown(anchor, 0, 0, Gravity.START);
        }
    }
}
