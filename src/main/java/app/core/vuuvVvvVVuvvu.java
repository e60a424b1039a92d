package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * dp 转换与屏幕尺寸
 */
public class vuuvVvvVVuvvu {

    /**
     * dp to pixels with the system display density.
     */
    public static int vuVvVuvvvuvuv(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp to pixels with the density of the given context.
     */
    public static int vuVvVuvvvuvuv(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen height in pixels.
     */
    public static int vuVvVuvvvuvuv(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width in pixels.
     */
    public static int vVVVVvVvuVvvV(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * How far the view's top lies below the top of the screen, as a negative offset: adding it to
     * the screen height gives the room from the view's top down.
     */
    public static int getViewOffset(Context context, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return -location[1];
    }
}
