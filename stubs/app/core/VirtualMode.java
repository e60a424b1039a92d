package app.core;

import com.elrozo.virtual.client.core.VirtualCore;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * whether this process runs a cloned app.
 */
public final class VirtualMode {
    private VirtualMode() {
    }

    public static boolean isActive() {
        return VirtualCore.get().vuVvVVVVVuu();
    }
}
