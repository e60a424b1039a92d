/*
 * Keeps lock settings in a private SharedPreferences file named CONFIG_NAME, reached through the
 * context that VVVuvVVvVvuu.vVvVvuuV() returns. Each setter writes one key, and loadConfig reads
 * nine keys into a fresh LockConfig, with defaults for any key not yet stored. The key strings are
 * what sits on disk, so changing one leaves values saved under the old spelling unreadable.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class LockPreferences {
    public static final String CONFIG_NAME = "lock_config";

    public static final String CURRENT_PWD_TYPE_KEY = "key_current_pwd_type";
    public static final String PATTERN_PWD_KEY = "key_pattern_pwd";
    public static final String NUMBER_PWD_KEY = "key_number_pwd";
    public static final String FINGERPRINT_OPEN_KEY = "key_is_open_fingerprint";

    public static final String FINGERPRINT_VAULT_KEY = "key_enable_fingereprint_vault";

    public static final String FINGERPRINT_OTHER_APP_KEY = "key_enable_fingereprint_other_app";

    public static final String VIBRATION_KEY = "key_vibration";

    public static final String REMIND_NEW_APP_KEY = "key_remind_new_app";

    public static final String INVISIBLE_PATTERNS_KEY = "key_invisible_patterns";

    /**
     * 获取存储的SharedPreferences对象
     */
    public static SharedPreferences getPreferences() {
        // Called anew by every setter and by loadConfig; Android caches SharedPreferences per file
        // name, so all callers share one in-memory copy.
        return VVVuvVVvVvuu.vVvVvuuV().getContext().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
    }

    public static void setPatternPwd(String pwd) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // later loadConfig in the same process already sees the new value.
        getPreferences().edit().putString(PATTERN_PWD_KEY, pwd).apply();
    }

    public static void setNumberPwd(String pwd) {
        getPreferences().edit().putString(NUMBER_PWD_KEY, pwd).apply();
    }

    public static void setFingerprintOpen(boolean open) {
        getPreferences().edit().putBoolean(FINGERPRINT_OPEN_KEY, open).apply();
    }

    public static void setFingerprintVault(boolean open) {
        getPreferences().edit().putBoolean(FINGERPRINT_VAULT_KEY, open).apply();
    }

    public static void setFingerprintOtherApp(boolean open) {
        getPreferences().edit().putBoolean(FINGERPRINT_OTHER_APP_KEY, open).apply();
    }

    public static void setCurrentPwdType(int type) {
        getPreferences().edit().putInt(CURRENT_PWD_TYPE_KEY, type).apply();
    }

    /**
     * Fields are filled by stored key, not by name: password type goes to skinConfig, pattern
     * password to keyPluginPath, number password to keyPluginPkg, and the three fingerprint flags
     * to keyPluginSuffix, lockVerifyBackground and colorLockVerifyBackground.
     */
    public static LockConfig loadConfig() {
        LockConfig config = new LockConfig();
        SharedPreferences preferences = getPreferences();
        // With no stored type, 1 is used.
        config.skinConfig = preferences.getInt(CURRENT_PWD_TYPE_KEY, 1);
        // Missing passwords read as "", never null.
        config.keyPluginPath = preferences.getString(PATTERN_PWD_KEY, "");
        config.keyPluginPkg = preferences.getString(NUMBER_PWD_KEY, "");
        config.keyPluginSuffix = preferences.getBoolean(FINGERPRINT_OPEN_KEY, false);
        config.lockVerifyBackground = preferences.getBoolean(FINGERPRINT_VAULT_KEY, false);
        config.colorLockVerifyBackground = preferences.getBoolean(FINGERPRINT_OTHER_APP_KEY, false);
        // Vibration and the new-app reminder default to true, so they are on before any value is
        // saved; every other flag defaults to false.
        config.colorLockPatternLineDrawing = preferences.getBoolean(VIBRATION_KEY, true);
        config.colorLockPatternLineOk = preferences.getBoolean(REMIND_NEW_APP_KEY, true);
        config.colorLockPatternLineError = preferences.getBoolean(INVISIBLE_PATTERNS_KEY, false);

        return config;
    }
}
