package app.core;

import com.elrozo.virtual.client.core.VirtualCore;

/**
 * Whether this process runs a cloned app.
 */
public final class VirtualMode {
    private VirtualMode() {
    }

    public static boolean isActive() {
        return VirtualCore.get().vuVvVVVVVuu();
    }
}
