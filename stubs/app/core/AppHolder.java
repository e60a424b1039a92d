package app.core;

import android.app.Application;

/**
 * Stand-in for the sandbox engine's client of a guest process (com.elrozo.virtual), which can't be
 * had: which cloned app runs in this process. The stand-in runs no guest app, so there is none.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    private String currentPackage;
    private String currentPackageVersion;
    private Application currentApplication;
    private boolean useOutsideApk;

    public static AppHolder get() {
        return INSTANCE;
    }

    public String getCurrentPackage() {
        return currentPackage;
    }

    public String getCurrentPackageVersion() {
        return currentPackageVersion;
    }

    public Application getCurrentApplication() {
        return currentApplication;
    }

    public boolean isAppUseOutsideAPK() {
        return useOutsideApk;
    }
}
