package app.core;

import android.content.Context;

/**
 * Density conversion for views that have a context at hand.
 */
public class VvVvvvuvvVu {

    /**
     * dp to whole pixels, rounded to the nearest pixel.
     */
    public static int vuVvVuvvvuvuv(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
