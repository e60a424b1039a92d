package app.core;

/**
 * Build switches of the engine's hook layer: release build.
 */
public final class BuildConfig4 {
    public static final boolean DEBUG = false;
    public static final boolean debug = DEBUG;
    public static final boolean ENABLED = true;
    public static final boolean PRINT_TRACE = false;
}
