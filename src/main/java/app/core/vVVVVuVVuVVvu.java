package app.core;

public class vVVVVuVVuVVvu {
    /**
     * Looked up once, when this class is first initialised.
     */
    public static Class<?> TYPE = ReflectLoader.load(vVVVVuVVuVVvu.class, "android.rms.resource.ReceiverResource");
    public static FieldRef<String[]> mWhiteList;
}
