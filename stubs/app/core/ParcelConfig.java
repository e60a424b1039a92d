package app.core;

import com.elrozo.virtual.client.core.VirtualCore;

import java.io.File;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: where the
 * engine's host saves its package list, and the backup copy beside it.
 */
public class ParcelConfig {

    public static File getConfigFile() {
        return new File(VirtualCore.get().getContext().getFilesDir(), "virtual/packages.ini");
    }

    public static File getLock() {
        return new File(VirtualCore.get().getContext().getFilesDir(), "virtual/packages.ini.bak");
    }
}
