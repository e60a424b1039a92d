/*
 * Stores and reads key-value settings in named SharedPreferences files, and every local access
 * goes through getPreferences, which turns a file name into one cached instance. Each typed put or
 * get first calls vvuvuvvvuuV.vuuVuvvu(). When that returns true, the call edits or reads the
 * cached local instance. Otherwise it forwards the same key, value or default, and file name to
 * MultiProcessPrefProvider. Overloads without a file name pass null down to the three-argument
 * form. Local writes use apply(), so they return before the change reaches disk.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valvatec.xspace.util.pref.MultiProcessPrefProvider;

import java.util.HashMap;

/**
 * Static wrapper over SharedPreferences. In the main process, typed puts and gets use the local
 * file. Other processes go through MultiProcessPrefProvider, because SharedPreferences are not
 * kept in sync across processes.
 */
public final class vvvuvVuvuvvu {

    /**
     * Guarded by synchronizing on the map itself. One instance per file name is kept for the life
     * of the process.
     */
    public static final HashMap<String, SharedPreferences> cache = new HashMap<>();

    /**
     * Because of the shared cache, getPreferences(null) and getPreferences("") return the very
     * same object. Each later call with a given name returns the instance stored by the first call
     * with that name.
     */
    public static SharedPreferences getPreferences(String fileName) {
        // The context is fetched on every call, but it is only used when the name is not cached
        // yet.
        Context context = vVVuVVvuv.vVVVVvVvuVvvV();
        SharedPreferences sharedPreferences;
        // A null or empty file name resolves to the "__default__" file.
        if (!TextUtils.isEmpty(fileName)) {
            // The lookup and the put sit inside one synchronized block. Two threads missing on the
            // same name therefore cannot both store an instance, and the second one finds the
            // first one's entry.
            synchronized (cache) {
                sharedPreferences = cache.get(fileName);
                if (sharedPreferences == null) {
                    sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                    cache.put(fileName, sharedPreferences);
                }
            }
        } else {
            synchronized (cache) {
                sharedPreferences = cache.get("__default__");
                if (sharedPreferences == null) {
                    sharedPreferences = context.getSharedPreferences("__default__", Context.MODE_PRIVATE);
                    cache.put("__default__", sharedPreferences);
                }
            }
        }
        return sharedPreferences;
    }

    /**
     * Leaves the file holding exactly the given entries, all stored as strings. clear() in the
     * same editor is applied before the puts, and apply() writes to disk asynchronously.
     */
    public static void vuVvVuvvvuvuv(String fileName, HashMap<String, String> map) {
        // This method writes to the local file whatever vvuvuvvvuuV.vuuVuvvu() returns. An empty
        // map leaves the file with no entries at all, and that includes ints, booleans and other
        // non-string values stored before.
        SharedPreferences.Editor editor = getPreferences(fileName).edit();
        editor.clear();
        for (String key : map.keySet()) {
            editor.putString(key, map.get(key));
        }
        editor.apply();
    }

    /**
     * Overloads without a file name use the "__default__" file.
     */
    public static void vVvVvuuV(String key, String value) {
        vVvVvuuV(key, value, null);
    }

    public static void vVVVVvVvuVvvV(String key, int value) {
        vVVVVvVvuVvvV(key, value, null);
    }

    public static void vVVVVvVvuVvvV(String key, boolean value) {
        vVVVVvVvuVvvV(key, value, null);
    }

    public static void vVVVVvVvuVvvV(String key, long value) {
        vVVVVvVvuVvvV(key, value, null);
    }

    public static void vVVVVvVvuVvvV(String key, float value) {
        vVVVVvVvuVvvV(key, value, null);
    }

    public static void remove(String key) {
        remove(key, null);
    }

    /**
     * Like the other getters without a file name, this passes null, so it reads the "__default__"
     * file.
     */
    public static String vuVvVuvvvuvuv(String key, String defValue) {
        return vuVvVuvvvuvuv(key, defValue, null);
    }

    public static int vuVvVuvvvuvuv(String key, int defValue) {
        return vuVvVuvvvuvuv(key, defValue, null);
    }

    public static boolean vuVvVuvvvuvuv(String key, boolean defValue) {
        return vuVvVuvvvuvuv(key, defValue, null);
    }

    public static long vuVvVuvvvuvuv(String key, long defValue) {
        return vuVvVuvvvuvuv(key, defValue, null);
    }

    public static float vuVvVuvvvuvuv(String key, float defValue) {
        return vuVvVuvvvuvuv(key, defValue, null);
    }

    /**
     * Typed puts follow one pattern: on the local path, each call opens its own editor and applies
     * one key. Ten puts in a row are therefore ten separate apply() calls rather than one batch.
     */
    public static void vVvVvuuV(String key, String value, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            SharedPreferences.Editor editor = getPreferences(fileName).edit();
            editor.putString(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putString(key, value, fileName);
        }
    }

    public static void vVVVVvVvuVvvV(String key, int value, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            SharedPreferences.Editor editor = getPreferences(fileName).edit();
            editor.putInt(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putInt(key, value, fileName);
        }
    }

    public static void vVVVVvVvuVvvV(String key, boolean value, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            SharedPreferences.Editor editor = getPreferences(fileName).edit();
            editor.putBoolean(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putBoolean(key, value, fileName);
        }
    }

    public static void vVVVVvVvuVvvV(String key, long value, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            SharedPreferences.Editor editor = getPreferences(fileName).edit();
            editor.putLong(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putLong(key, value, fileName);
        }
    }

    public static void vVVVVvVvuVvvV(String key, float value, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            SharedPreferences.Editor editor = getPreferences(fileName).edit();
            editor.putFloat(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putFloat(key, value, fileName);
        }
    }

    /**
     * Unlike the typed puts and gets, remove, removeAll and getAll always use the local file, even
     * outside the main process.
     */
    public static void remove(String key, String fileName) {
        SharedPreferences.Editor editor = getPreferences(fileName).edit();
        editor.remove(key);
        editor.apply();
    }

    public static HashMap<String, String> vuVvVuvvvuvuv(String fileName) {
        // The map reflects the local file at call time and holds every type written to it. For
        // example, a key written with the int put comes back with an Integer value.
        return (HashMap<String, String>) getPreferences(fileName).getAll();
    }

    /**
     * The typed getters return defValue when the key is absent. On the local path,
     * SharedPreferences throws ClassCastException if the key was stored with another type, for
     * example a String read through the int getter.
     */
    public static String vuVvVuvvvuvuv(String key, String defValue, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            return getPreferences(fileName).getString(key, defValue);
        } else {
            return MultiProcessPrefProvider.getString(key, defValue, fileName);
        }
    }

    public static int vuVvVuvvvuvuv(String key, int defValue, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            return getPreferences(fileName).getInt(key, defValue);
        } else {
            return MultiProcessPrefProvider.getInt(key, defValue, fileName);
        }
    }

    public static boolean vuVvVuvvvuvuv(String key, boolean defValue, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            return getPreferences(fileName).getBoolean(key, defValue);
        } else {
            return MultiProcessPrefProvider.getBoolean(key, defValue, fileName);
        }
    }

    public static long vuVvVuvvvuvuv(String key, long defValue, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            return getPreferences(fileName).getLong(key, defValue);
        } else {
            return MultiProcessPrefProvider.getLong(key, defValue, fileName);
        }
    }

    public static float vuVvVuvvvuvuv(String key, float defValue, String fileName) {
        if (vvuvuvvvuuV.vuuVuvvu()) {
            return getPreferences(fileName).getFloat(key, defValue);
        } else {
            return MultiProcessPrefProvider.getFloat(key, defValue, fileName);
        }
    }

    public static void removeAll(String[] keys) {
        removeAll(keys, null);
    }

    /**
     * All removals share one editor and are applied once, so they land together. An empty array
     * still calls apply() with no changes, and a null array throws NullPointerException in the
     * loop.
     */
    public static void removeAll(String[] keys, String fileName) {
        SharedPreferences.Editor editor = getPreferences(fileName).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
