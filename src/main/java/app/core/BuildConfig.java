package app.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "shuyu.com.androidvideocache";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_SUFFIX = ". Version: 8.1.2";
}
