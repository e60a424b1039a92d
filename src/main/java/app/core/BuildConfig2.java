/*
 * Holds build constants: the debug flag, application and package identifiers, build type and
 * flavor, and version code and name. All are static final primitives or strings, so Java inlines
 * them into callers at compile time, and changing one means recompiling every user.
 */
package app.core;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valvatec.xspace";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_FLAVOR = "";
  public static final String BUILD_FLAVOR_EXTRA = "";
  public static final String VIRTUAL_PACKAGE = "com.elrozo.virtual";
  public static final String ADDON_PACKAGE = "com.valvatec.xspace.addon.arm32";
  public static final String ADDON_AUTHORITY_PREFIX = "com.valvatec.xspace.addon.arm32.authority32_prefix";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "V3.2.0";
  @Deprecated
  public static final String LEGACY_VIRTUAL_PACKAGE = "com.elrozo.virtual";
}
