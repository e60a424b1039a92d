/*
 * Fluent setup for a fragment's activity window: with() comes first, then the optional
 * statusBarColor() and titleBar(), and init() applies them.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Colours the status bar of a fragment's activity. When the window draws under a translucent
 * status bar, the title bar is pushed down by the status bar's height.
 */
public class StatusBarBuilder {

    public final Activity activity;
    /**
     * A colour resource id. The default 0 leaves the status bar colour as it is.
     */
    public int colorRes;
    public View titleBar;

    private StatusBarBuilder(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarBuilder with(Fragment fragment) {
        return new StatusBarBuilder(fragment.requireActivity());
    }

    public StatusBarBuilder statusBarColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public StatusBarBuilder titleBar(View titleBar) {
        this.titleBar = titleBar;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (colorRes != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        if (titleBar != null
                && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            // Looks up the platform's status_bar_height dimension. When it is not found, the
            // height is 0 and the padding stays unchanged.
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            // The height is added to the current top padding, so each further init() call pushes
            // the title bar down again.
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }
}
