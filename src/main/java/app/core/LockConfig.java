package app.core;

/**
 * The lock settings as LockPreferences.loadConfig() reads them from the "lock_config" file: the
 * password type, the pattern and number passwords, and the fingerprint and pattern switches.
 */
public class LockConfig {
    public int skinConfig;
    public String keyPluginPath;
    public String keyPluginPkg;
    public boolean keyPluginSuffix;
    public boolean lockVerifyBackground;
    public boolean colorLockVerifyBackground;
    public boolean colorLockPatternLineDrawing;
    public boolean colorLockPatternLineOk;
    public boolean colorLockPatternLineError;
}
