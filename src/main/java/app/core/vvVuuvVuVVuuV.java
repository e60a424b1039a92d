package app.core;

import android.text.TextUtils;

/**
 * 数字判断
 */
public class vvVuuvVuVVuuV {

    /**
     * True when the text is not empty and every character is one of 0-9.
     */
    public static boolean vVVuuvVuuV(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
