package com.elrozo.virtual.remote;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: one package installed
 * in the sandbox. The app reads the package name as VuVuvuuuVuv and as packageName.
 */
public class InstalledAppInfo {
    public String VuVuvuuuVuv;
    public String packageName;
    public String apkPath;
    public int appMode;
    public int userId;

    public InstalledAppInfo(String packageName, String apkPath, int appMode, int userId) {
        this.VuVuvuuuVuv = packageName;
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.appMode = appMode;
        this.userId = userId;
    }
}
