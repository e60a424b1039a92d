/*
 * Wraps SharedPreferences access for named preference files, with a null or empty name mapping to
 * a file called "__default__". getPreferences caches one SharedPreferences per name in a static
 * map under a lock, and the other methods obtain their instance through it. In the main process,
 * as reported by DeviceCheck.isMainProcess, the typed put and get methods use that instance
 * directly; in other processes they forward the same key, value and file name to
 * MultiProcessPrefProvider. The bulk methods for clearing, replacing, listing and removing keys
 * always use the local instance without that check. Writes use apply, so they reach memory at once
 * and disk asynchronously.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.util.pref.MultiProcessPrefProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 偏好设置配置存取工具
 */
public final class PreferenceUtils {

    /**
     * Keyed by file name, including "__default__"; every read and write of this map happens inside
     * synchronized (cache).
     */
    public static final HashMap<String, SharedPreferences> cache = new HashMap<>();

    public static SharedPreferences getPreferences(String prefName) {
        SharedPreferences result;
        Context context = XspaceApplication.getAppContext();

        // TextUtils.isEmpty treats null and "" alike, so both fall through to the default file.
        if (!TextUtils.isEmpty(prefName)) {
            // Lookup and insert happen under one lock, so concurrent first calls for the same name
            // store a single instance.
            synchronized (cache) {
                result = cache.get(prefName);
                if (result == null) {
                    result = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
                    cache.put(prefName, result);
                }
            }
        } else {
            synchronized (cache) {
                result = cache.get("__default__");
                if (result == null) {
                    result = context.getSharedPreferences("__default__", Context.MODE_PRIVATE);
                    cache.put("__default__", result);
                }
            }
        }
        return result;
    }

    public static void clearPreferences(String prefName) {
        SharedPreferences sp = getPreferences(prefName);
        // Clears every key in the file; because of apply, the disk write finishes asynchronously.
        sp.edit().clear().apply();
    }

    public static void replaceAll(String prefName, HashMap<String, String> kv) {
        SharedPreferences sp = getPreferences(prefName);
        SharedPreferences.Editor editor = sp.edit();
        // The clear is applied first, then each pair is written with its own apply; every value is
        // stored as a String.
        editor.clear().apply();
        for (String key : kv.keySet()) {
            editor.putString(key, kv.get(key)).apply();
        }
    }

    public static HashMap<String, String> getAll(String prefName) {
        HashMap<String, String> settings = new HashMap<>();
        // Converts each stored value with String.valueOf, e.g. an Integer 5 becomes "5" and a
        // Boolean true becomes "true"; a null value stays null.
        for (Map.Entry<String, ?> entry : getPreferences(prefName).getAll().entrySet()) {
            Object value = entry.getValue();
            settings.put(entry.getKey(), value == null ? null : String.valueOf(value));
        }
        return settings;
    }

    public static void removeKeys(String[] keys) {
        // A null file name selects the default file.
        removeKeys(keys, null);
    }
    public static void removeKeys(String[] keys, String prefName) {
        SharedPreferences sp = getPreferences(prefName);
        SharedPreferences.Editor editor = sp.edit();
        // Every removal is queued on one editor and written by the single apply after the loop.
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void removeKey(String key) {
        // Removes the key from the default file.
        removeKey(key, null);
    }

    public static void removeKey(String key, String prefName) {
        SharedPreferences sp = getPreferences(prefName);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
    }

    public static void putString(String key, String value) {
        putString(key, value, null);
    }

    public static void putString(String key, String value, String prefName) {

        // Only the main process writes the local file directly; other processes hand the write to
        // MultiProcessPrefProvider with the same file name.
        if (DeviceCheck.isMainProcess()) {
            SharedPreferences sp = getPreferences(prefName);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putString(key, value, prefName);
        }

    }

    public static String getString(String key, String defVal) {
        return getString(key, defVal, null);
    }

    public static String getString(String key, String defVal, String prefName) {
        SharedPreferences sp;
        // Same process split as the writers; on the local path, defVal is returned when the key is
        // absent.
        if (DeviceCheck.isMainProcess()) {
            sp = getPreferences(prefName);
            return sp.getString(key, defVal);
        }
        return MultiProcessPrefProvider.getString(key, defVal, prefName);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(key, value, null);
    }

    public static void putBoolean(String key, boolean value, String prefName) {
        if (DeviceCheck.isMainProcess()) {
            SharedPreferences sp = getPreferences(prefName);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putBoolean(key, value, prefName);
        }
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return getBoolean(key, defVal, null);
    }

    public static boolean getBoolean(String key, boolean defVal, String prefName) {
        SharedPreferences sp;
        if (DeviceCheck.isMainProcess()) {
            sp = getPreferences(prefName);
            return sp.getBoolean(key, defVal);
        }
        return MultiProcessPrefProvider.getBoolean(key, defVal, prefName);
    }

    public static void putInt(String key, int value) {
        putInt(key, value, null);
    }

    public static void putInt(String key, int value, String prefName) {
        if (DeviceCheck.isMainProcess()) {
            SharedPreferences sp = getPreferences(prefName);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putInt(key, value, prefName);
        }
    }

    public static int getInt(String key, int defVal) {
        return getInt(key, defVal, null);
    }

    public static int getInt(String key, int defVal, String prefName) {
        SharedPreferences sp;
        if (DeviceCheck.isMainProcess()) {
            sp = getPreferences(prefName);
            // SharedPreferences throws ClassCastException if the key holds a value of another
            // type.
            return sp.getInt(key, defVal);
        }
        return MultiProcessPrefProvider.getInt(key, defVal, prefName);
    }

    public static void putFloat(String key, float value) {
        putFloat(key, value, null);
    }

    public static void putFloat(String key, float value, String prefName) {
        if (DeviceCheck.isMainProcess()) {
            SharedPreferences sp = getPreferences(prefName);
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putFloat(key, value, prefName);
        }
    }

    public static float getFloat(String key, float defVal) {
        return getFloat(key, defVal, null);
    }

    public static float getFloat(String key, float defVal, String prefName) {
        SharedPreferences sp;
        if (DeviceCheck.isMainProcess()) {
            sp = getPreferences(prefName);
            return sp.getFloat(key, defVal);
        }
        return MultiProcessPrefProvider.getFloat(key, defVal, prefName);
    }

    public static void putLong(String key, long value) {
        putLong(key, value, null);
    }

    public static void putLong(String key, long value, String prefName) {
        if (DeviceCheck.isMainProcess()) {
            SharedPreferences sp = getPreferences(prefName);
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, value);
            editor.apply();
        } else {
            MultiProcessPrefProvider.putLong(key, value, prefName);
        }
    }

    public static long getLong(String key, long defVal) {
        return getLong(key, defVal, null);
    }

    public static long getLong(String key, long defVal, String prefName) {
        SharedPreferences sp;
        if (DeviceCheck.isMainProcess()) {
            sp = getPreferences(prefName);
            return sp.getLong(key, defVal);
        }
        return MultiProcessPrefProvider.getLong(key, defVal, prefName);
    }
}
