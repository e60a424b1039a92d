package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its
 * reflection mirror of the hidden android.content.pm.pkg.FrameworkPackageUserState (Android 13 and
 * later), for its DEFAULT state.
 */
public class vuvVVuuuVv {
    public static Class<?> TYPE = ReflectLoader.load(vuvVVuuuVv.class, "android.content.pm.pkg.FrameworkPackageUserState");

    public static ServiceProvider<Object> DEFAULT;
}
