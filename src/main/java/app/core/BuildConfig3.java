/*
 * Build-time constants for a release build with debugging off and no product flavor.
 */
package app.core;

public final class BuildConfig3 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.gyf.immersionbar";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String FLAVOR_DIMENSION = "";
    /**
     * Deprecated alias that holds the same value as APPLICATION_ID.
     */
    @Deprecated
    public static final String LEGACY_APPLICATION_ID = "com.gyf.immersionbar";
    public static final int NO_VALUE_INT = -1;
}
