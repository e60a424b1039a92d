/*
 * Static flag holder: isEnabled and isReady both return the same enabled field, and getImpl
 * returns the shared DefaultImpl, or a new one when that field is null.
 */
package app.core;

public final class FeatureFlags {

    public static DefaultImplInterface defaultImpl = new DefaultImpl();

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static DefaultImplInterface getImpl() {
        if (defaultImpl != null) {
            return defaultImpl;
        }
        return new DefaultImpl();
    }

    public static boolean isReady() {
        return enabled;
    }

    public static String getDefaultTag() {
        return null;
    }
}
