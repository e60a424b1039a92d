package app.core;

/**
 * Debug logging switch of the engine's compatibility fixes: off in the release build.
 */
public final class DebugConfig {
    public static final boolean ENABLED = false;

    private DebugConfig() {
    }
}
