package app.core;

import androidx.annotation.RequiresApi;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Calls the hidden {@link View} method setLeftTopRightBottom and stops
 * calling it once it turns out to be missing.
 */
@RequiresApi(22)
public class LeftTopRightBottomCompat extends ViewMatrixCompat {
    /**
     * Static, so once the method is found missing, every instance skips it.
     */
    public static boolean useNativeLayout = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(@NonNull2 View view, int left, int top, int right,
                                      int bottom) {
        if (useNativeLayout) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError ignored) {
                useNativeLayout = false;
            }
        }
    }
}
