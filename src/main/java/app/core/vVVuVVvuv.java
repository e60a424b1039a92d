package app.core;

import android.content.Context;

/**
 * Holds the application context, set once when the Application attaches its base context.
 */
public final class vVVuVVvuv {

    public static Context context;

    public static void vuVvVuvvvuvuv(Context ctx) {
        context = ctx;
    }

    public static Context vVVVVvVvuVvvV() {
        return context;
    }

    public static Context vuVvVuvvvuvuv() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getInstance() {
        return context;
    }
}
