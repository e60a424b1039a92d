package app.core;

public class vVVVVuVVuVVvu {
    /**
     * Looked up once, when this class is first initialised.
     */
    public static Class<?> TYPE = vvuVvvVvvuVVu.load(vVVVVuVVuVVvu.class, "android.rms.resource.ReceiverResource");
    public static vVuuuVuVuvvvv<String[]> mWhiteList;
}
