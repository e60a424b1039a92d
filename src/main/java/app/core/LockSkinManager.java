package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Lock-screen skins. A skin is an installed package whose resources replace the lock screen's
 * colours, sizes and drawables; the chosen one is kept in the "lock_skin" preferences under
 * key_plugin_pkg. With none chosen the lock screen uses its own resources.
 */
public class LockSkinManager {
    public static final String PREFS_NAME = "lock_skin";
    public static final String KEY_PLUGIN_PKG = "key_plugin_pkg";

    private static final LockSkinManager INSTANCE = new LockSkinManager();

    private String loadedPackage;
    private LockSkinResources loadedResources;

    public static LockSkinManager vvVVvvuVvVuV() {
        return INSTANCE;
    }

    /**
     * The chosen skin package, or an empty string when there is none.
     */
    public String vVVVVvVvuVvvV() {
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_PLUGIN_PKG, "");
    }

    /**
     * The resources of the chosen skin, or null when none is chosen or its package is not
     * installed. They are loaded again when the choice changes.
     */
    public synchronized LockSkinResources vuVvVuvvvuvuv() {
        String skinPackage = vVVVVvVvuVvvV();
        if (TextUtils.isEmpty(skinPackage)) {
            return null;
        }
        if (!skinPackage.equals(loadedPackage)) {
            loadedResources = LockSkinResources.load(vVVuVVvuv.vVVVVvVvuVvvV(), skinPackage);
            loadedPackage = loadedResources == null ? null : skinPackage;
        }
        return loadedResources;
    }
}
