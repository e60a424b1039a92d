package app.core;

/**
 * Stand-in for the sandbox engine (com.elrozo.virtual), which can't be had: the engine's build
 * switches for debug and verbose logging, off as in a release build.
 */
public class vuvVuuuVu {
    public static final boolean vuVvVuvvvuvuv = false;
    public static final boolean DEBUG = vuVvVuvvvuvuv;
    public static final boolean VERBOSE = false;
}
