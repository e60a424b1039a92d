/*
 * Fixed build constants: a non-debuggable release build with an empty version name and flavor and
 * version code -1.
 */
package app.core;

public final class BuildInfo2 {


    public static final String componentsPackage = "me.yokeyword.fragmentation_components";

    public static final String buildType = "release";

    public static final String flavorName = "";

    public static final boolean debuggable = false;

    public static final String versionName = "";

    public static final int versionCode = -1;

}
