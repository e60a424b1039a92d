package app.core;

import com.elrozo.virtual.server.pm.PackageSetting;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its record of
 * the Google tools (Play services and store) in the sandbox, saved with its package list. The
 * host keeps no packages here, so restoring one is refused.
 */
public class GoogleToolsController {
    private static final GoogleToolsController INSTANCE = new GoogleToolsController();

    private int googleToolsState;
    private int installGoogleToolsMode;

    public static GoogleToolsController get() {
        return INSTANCE;
    }

    public int getGoogleToolsState() {
        return googleToolsState;
    }

    public void updateGoogleToolsState(int state) {
        googleToolsState = state;
    }

    public int getInstallGoogleToolsMode() {
        return installGoogleToolsMode;
    }

    public void updateInstallGoogleToolsMode(int mode) {
        installGoogleToolsMode = mode;
    }

    /**
     * False: the package isn't taken back into the sandbox.
     */
    public boolean restorePackage(PackageSetting setting) {
        return false;
    }

    public void reset() {
        googleToolsState = 0;
        installGoogleToolsMode = 0;
    }
}
