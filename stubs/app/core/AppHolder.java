package app.core;

import android.app.Application;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.remote.ClientConfig;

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
    private final ClientConfig clientConfig = new ClientConfig();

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

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public boolean isAppRunning() {
        return currentApplication != null;
    }

    /**
     * Binds this process to the package: the stand-in runs no guest code, so the package's
     * application is the host application.
     */
    public void bindApplication(String packageName, String processName) {
        clientConfig.packageName = packageName;
        clientConfig.processName = processName;
        currentPackage = packageName;
        currentApplication = (Application) VirtualCore.get().getContext().getApplicationContext();
    }

    public CrashCallback getCrashHandler() {
        return VirtualCore.get().getCrashCallback();
    }
}
