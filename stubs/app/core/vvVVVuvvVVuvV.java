package app.core;

import com.elrozo.virtual.client.core.VirtualCore;
import com.elrozo.virtual.server.pm.PackageSetting;

/**
 * Stand-in for the sandbox engine's package cache (com.elrozo.virtual), which can't be had: the
 * setting of a cloned package, read from the stand-in engine's registry.
 */
public class vvVVVuvvVVuvV {

    public static PackageSetting vVVVVvVvuVvvV(String pkg) {
        return VirtualCore.get().vVvVvuuV(pkg);
    }
}
