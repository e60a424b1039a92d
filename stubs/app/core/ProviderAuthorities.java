package app.core;

import com.elrozo.virtual.client.core.VirtualCore;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * authorities of the stub content providers that start the virtual processes, one per process
 * slot; the 32-bit plugin has its own set.
 */
public final class ProviderAuthorities {
    private ProviderAuthorities() {
    }

    public static String getAuthority(int virtualPid, boolean is32BitPlugin) {
        return VirtualCore.get().getHostPkg() + (is32BitPlugin ? ".plugin" : "") + ".stub_provider_" + virtualPid;
    }
}
