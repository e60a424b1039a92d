package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view that placeholders wrap, with the parent and index it had: the first child of an
 * activity's content view.
 */
public class vvVVuuvuVvV {

    public final Context context;
    public final View child;
    public ViewGroup host;
    public int index;

    public vvVVuuvuVvV(Activity activity) {
        this.context = activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        this.host = content;
        this.child = content.getChildAt(0);
        this.index = 0;
    }

    public Context vVVVVvVvuVvvV() {
        return context;
    }

    /**
     * The wrapped view, taken out of its current parent so it can be added elsewhere.
     */
    public View vVvVvuuV() {
        if (child != null && child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        return child;
    }

    public ViewGroup vuuVuvvu() {
        return host;
    }

    public int vuVvVuvvvuvuv() {
        return index;
    }
}
