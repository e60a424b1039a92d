package app.core;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the settings that the
 * app hands to the engine at start-up. The stand-in engine reads none of them.
 */
public class VirtualCoreConfig {
    public String getHostPackageName() {
        return "com.valvatec.xspace";
    }
}
