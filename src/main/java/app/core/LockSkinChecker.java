package app.core;

import android.text.TextUtils;

/**
 * Whether a skin package covers the number pad or the pattern pad: it must be the chosen, installed
 * skin and declare the resources that pad reads.
 */
public class LockSkinChecker {

    public static boolean vuVvVuvvvuvuv(String skinPackage) {
        LockSkinResources skin = skinFor(skinPackage);
        return skin != null && skin.has("lock_number_size", "dimen") && skin.has("lock_number_dot_normal", "drawable");
    }

    public static boolean vVVVVvVvuVvvV(String skinPackage) {
        LockSkinResources skin = skinFor(skinPackage);
        return skin != null && skin.has("color_lock_pattern_line_drawing", "color")
                && skin.has("color_lock_pattern_line_error", "color");
    }

    private static LockSkinResources skinFor(String skinPackage) {
        if (TextUtils.isEmpty(skinPackage) || !skinPackage.equals(LockSkinManager.vvVVvvuVvVuV().vVVVVvVvuVvvV())) {
            return null;
        }
        return LockSkinManager.vvVVvvuVvVuV().vuVvVuvvvuvuv();
    }
}
