package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * build switches of the engine's hook layer: release build.
 */
public final class BuildConfig4 {
    public static final boolean DEBUG = false;
    public static final boolean debug = DEBUG;
    public static final boolean ENABLED = true;
    public static final boolean PRINT_TRACE = false;
}
