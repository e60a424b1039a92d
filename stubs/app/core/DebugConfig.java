package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * debug logging switch of the engine's compatibility fixes: off in the release build.
 */
public final class DebugConfig {
    public static final boolean ENABLED = false;

    private DebugConfig() {
    }
}
