package app.core;

import android.content.Context;

/**
 * Keeps the document-tree uri that the user granted for the sd card, "" when there is none.
 */
public final class SdcardRootStore {
    private static final String PREFERENCES_NAME = "hide_file_storage";
    private static final String KEY_SDCARD_ROOT = "sdcard_root";

    private SdcardRootStore() {
    }

    public static String getSdcardRoot(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(KEY_SDCARD_ROOT, "");
    }

    public static void setSdcardRoot(Context context, String root) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(KEY_SDCARD_ROOT, root).apply();
    }
}
