package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Sends the user to the launcher, as the home key does.
 */
public class vuVvuvvvVV {

    public static void vuVvVuvvvuvuv(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
