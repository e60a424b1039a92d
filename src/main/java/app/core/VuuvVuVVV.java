package app.core;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The install and update history: one entry per install or update, with its time and the Android
 * version, kept in the preferences; sent along with feedback and crash reports.
 */
public class VuuvVuVVV {

    public static final String KEY_LOG = "sp_app_update_log";
    public static final int MAX_ENTRIES = 20;
    public static final VuuvVuVVV instance = new VuuvVuVVV();

    public static VuuvVuVVV vVVVVvVvuVvvV() {
        return instance;
    }

    /**
     * Makes an entry for an install or update.
     */
    public JSONObject vuVvVuvvvuvuv(String action) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("action", action);
            entry.put("time", System.currentTimeMillis());
            entry.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        return entry;
    }

    /**
     * Adds an entry, dropping the oldest once MAX_ENTRIES are kept.
     */
    public synchronized void vuVvVuvvvuvuv(JSONObject entry) {
        JSONArray log;
        try {
            log = new JSONArray(vuVvVuvvvuvuv());
        } catch (JSONException e) {
            log = new JSONArray();
        }
        log.put(entry);
        while (log.length() > MAX_ENTRIES) {
            log.remove(0);
        }
        vvvuvVuvuvvu.vVvVvuuV(KEY_LOG, log.toString());
    }

    /**
     * The whole history as a JSON array.
     */
    public String vuVvVuvvvuvuv() {
        return vvvuvVuvuvvu.vuVvVuvvvuvuv(KEY_LOG, "[]");
    }
}
