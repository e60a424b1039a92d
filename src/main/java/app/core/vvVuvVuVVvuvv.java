/*
 * Keeps a name-to-callback map behind a shared instance from the static accessor, with no locking
 * around map access. Callers register a callback under the name it carries, then invoke it by name
 * with arguments or read a typed result from a result-returning callback. Empty or unknown names
 * do nothing.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

// Singleton registry of named callbacks.
public class vvVuvVuVVvuvv {
    public static final String vVvVvuuV = "Functions";
    public Map<String, vuVvVuvvvuvuv> vuVvVuvvvuvuv_3;
    public static volatile vvVuvVuVVvuvv vVVVVvVvuVvvV;

    /**
     * Double-checked locking; the volatile field makes other threads see a fully built instance.
     */
    public static vvVuvVuVVvuvv vVVVVvVvuVvvV() {
        if (vVVVVvVvuVvvV == null) {
            synchronized (vvVuvVuVVvuvv.class) {
                if (vVVVVvVvuVvvV == null) {
                    vVVVVvVvuVvvV = new vvVuvVuVVvuvv();
                }
            }
        }
        return vVVVVvVvuVvvV;
    }

    public vvVuvVuVVvuvv() {
        vuVvVuvvvuvuv_3 = new HashMap<String, vuVvVuvvvuvuv>();
    }

    // Registers a callback unless one with the same name is already present.
    public void vuVvVuvvvuvuv(@NonNull vuVvVuvvvuvuv function) {
        // The key is the name given at construction, so the first callback with a name wins;
        // remove it first to replace it.
        String  name = vuVvVuvvvuvuv.vuVvVuvvvuvuv(function);
        if(! vuVvVuvvvuvuv_3.containsKey(name)) {
            vuVvVuvvvuvuv_3.put(name, function);
        }

    }

    /**
     * A result-returning callback found here runs its no-op, so its result is never computed.
     */
    public void vuVvVuvvvuvuv(String functionName, Object... args) {
        if(!TextUtils.isEmpty(functionName)) {
            vuVvVuvvvuvuv f = vuVvVuvvvuvuv_3.get(functionName);
            if (f == null) {
                return;
            }
            f.vuVvVuvvvuvuv(functionName, args);
        }
    }

    // Returns null when no callback with a result is registered under the name.
    public <T> T vVVVVvVvuVvvV(String functionName, Object... args) {
        if(!TextUtils.isEmpty(functionName)) {
            vuVvVuvvvuvuv f = vuVvVuvvvuvuv_3.get(functionName);
            // A plain callback under this name yields null; the cast is unchecked, so a wrong T
            // fails only where the caller assigns the result.
            if (f instanceof vVVVVvVvuVvvV) {
                return ((vVVVVvVvuVvvV<T>) f).vVVVVvVvuVvvV(functionName, args);
            }
        }
        return null;
    }

    public void vuVvVuvvvuvuv(String functionName) {
        vuVvVuvvvuvuv_3.remove(functionName);
    }

    public void vuVvVuvvvuvuv() {
        vuVvVuvvvuvuv_3.clear();
    }

    public static abstract class vuVvVuvvvuvuv {
        public String vuVvVuvvvuvuv;
        public vuVvVuvvvuvuv(String name) {
            vuVvVuvvvuvuv = name;
        }

        public abstract void vuVvVuvvvuvuv(String functionName, Object... args);

        public static String vuVvVuvvvuvuv(vuVvVuvvvuvuv function) {
            return function.vuVvVuvvvuvuv;
        }
    }

    // Callback that is called for a result.
    public static abstract class vVVVVvVvuVvvV<T> extends vuVvVuvvvuvuv {

        public vVVVVvVvuVvvV(String name) {
            super(name);
        }

        @Override
        public void vuVvVuvvvuvuv(String functionName, Object... args) {
            // no-op; results are read through vVVVVvVvuVvvV
        }

        public abstract T vVVVVvVvuVvvV(String functionName, Object... args);
    }
}
