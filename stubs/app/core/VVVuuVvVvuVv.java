package app.core;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had: the handler
 * that the app installs into the engine's server process (":x") at start, through VVVvVVVuvv.
 */
public class VVVuuVvVvuVv {
    private static final VVVuuVvVvuVv INSTANCE = new VVVuuVvVvuVv();

    public static VVVuuVvVvuVv vVVVVvVvuVvvV() {
        return INSTANCE;
    }
}
