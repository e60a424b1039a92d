package app.core;

import android.content.Intent;

import com.elrozo.virtual.remote.BadgerInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Dispatches badge intents to the handler registered for their action.
 */
public class vvvuvvVuVvv {

    /**
     * Keyed by intent action, so a handler registered later for the same action replaces the
     * earlier one.
     */
    public static final Map<String, vVvvVvVVvVVu> vuVvVuvvvuvuv = new HashMap<>(10);

    static {
        vuVvVuvvvuvuv(new vuvuuVvVuu.vuVvVuvvvuvuv());
        vuVvVuvvvuvuv(new vuvuuVvVuu.vVVVVvVvuVvvV());
        vuVvVuvvvuvuv(new vuvuuVvVuu.vVvVvuuV());
        vuVvVuvvvuvuv(new vuvuuVvVuu.vuuVuvvu());
        vuVvVuvvvuvuv(new vuvuuVvVuu.vvVVvvuVvVuV());
        vuVvVuvvvuvuv(new vuVvvVVvvVv.vuVvVuvvvuvuv());
    }

    public static void vuVvVuvvvuvuv(vVvvVvVVvVVu handler) {
        vuVvVuvvvuvuv.put(handler.vuVvVuvvvuvuv(), handler);
    }

    /**
     * With no handler for the action, nothing happens and false is returned. Otherwise the parsed
     * info is passed on and true is returned.
     */
    public static boolean vuVvVuvvvuvuv(Intent intent) {
        vVvvVvVVvVVu handler = vuVvVuvvvuvuv.get(intent.getAction());
        if (handler != null) {
            BadgerInfo info = handler.vuVvVuvvvuvuv(intent);
            VuvuvuVVv.vVvVuvvvVVv().vuVvVuvvvuvuv(info);
            return true;
        }
        return false;
    }
}
