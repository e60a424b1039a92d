package app.core;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 禁止弹出软键盘
 */
public class VuuvuVvvuVv {

    /**
     * The field keeps its cursor and focus but no longer opens the soft keyboard when focused.
     */
    public static void vuVvVuvvvuvuv(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * Closes a soft keyboard that is already showing for the field.
     */
    public static void vVVVVvVvuVvvV(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * An endless turn around the view's centre, one round a second, for loading spinners.
     */
    public static Animation vuVvVuvvvuvuv() {
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000L);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }
}
