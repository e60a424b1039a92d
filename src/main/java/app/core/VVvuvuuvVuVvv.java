package app.core;

/**
 * The lock password store: the number and pattern passwords, the password type and the
 * fingerprint and pattern switches, kept in memory and written through LockPreferences. It also
 * holds the in-memory "lock again" flag, set when the app goes to the background.
 */
public class VVvuvuuvVuVvv {

    public static final VVvuvuuvVuVvv instance = new VVvuvuuvVuVvv();

    public LockConfig config;
    public volatile boolean needLock;

    public static VVvuvuuvVuVvv vVvVuvvvVVv() {
        return instance;
    }

    /**
     * Loads the stored values; AppLockManager calls this when it is set up.
     */
    public void init() {
        config = LockPreferences.loadConfig();
    }

    public LockConfig config() {
        if (config == null) {
            init();
        }
        return config;
    }

    public String vVVVVvVvuVvvV() {
        return config().keyPluginPkg;
    }

    public void vuVvVuvvvuvuv(String numberPwd) {
        config().keyPluginPkg = numberPwd;
        LockPreferences.setNumberPwd(numberPwd);
    }

    public String vVvVvuuV() {
        return config().keyPluginPath;
    }

    public void vVVVVvVvuVvvV(String patternPwd) {
        config().keyPluginPath = patternPwd;
        LockPreferences.setPatternPwd(patternPwd);
    }

    public int vuVvVuvvvuvuv() {
        return config().skinConfig;
    }

    public void vuVvVuvvvuvuv(int pwdType) {
        config().skinConfig = pwdType;
        LockPreferences.setCurrentPwdType(pwdType);
    }

    public boolean VuVuvvVVvVVvv() {
        return config().keyPluginSuffix;
    }

    public void vuVvVuvvvuvuv(boolean open) {
        config().keyPluginSuffix = open;
        LockPreferences.setFingerprintOpen(open);
    }

    public boolean vuuVuuVuu() {
        return config().lockVerifyBackground;
    }

    public void vVvVvuuV(boolean open) {
        config().lockVerifyBackground = open;
        LockPreferences.setFingerprintVault(open);
    }

    public boolean VuVuvuuuVuv() {
        return config().colorLockVerifyBackground;
    }

    public void vVVVVvVvuVvvV(boolean open) {
        config().colorLockVerifyBackground = open;
        LockPreferences.setFingerprintOtherApp(open);
    }

    public boolean VVuVVuuvVuuV() {
        return config().colorLockPatternLineDrawing;
    }

    public boolean vuvVVvvVVv() {
        return config().colorLockPatternLineError;
    }

    public boolean VuuvuuvVVuVVV() {
        return needLock;
    }

    public void vuuVuvvu(boolean lock) {
        needLock = lock;
    }
}
