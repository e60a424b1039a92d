package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the registry
 * in the engine's server process (":x") that the app hands its VVVuuVvVvuVv to at start. The
 * stand-in keeps what it was given; no guest app runs, so nothing asks for it.
 */
public class VVVvVVVuvv {
    private static final VVVvVVVuvv INSTANCE = new VVVvVVVuvv();

    private VVVuuVvVvuVv handler;

    public static VVVvVVVuvv vuVvVuvvvuvuv() {
        return INSTANCE;
    }

    public void vuVvVuvvvuvuv(VVVuuVvVvuVv handler) {
        this.handler = handler;
    }
}
