package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: its
 * reflection mirror of the hidden android.content.pm.PackageUserState (Android 4.2 to 12).
 */
public class VuVVvvVuVvv {
    public static Class<?> TYPE = ReflectLoader.load(VuVVvvVuVvv.class, "android.content.pm.PackageUserState");

    public static ReflectConstructor<Object> ctor;
}
