package app.core;

/**
 * The 32-bit helper app that runs 32-bit clones on 64-bit phones.
 */
public final class vvVvVvuuuvu {

    /** Its package, opened in Google Play when a clone needs it. */
    public static final String vVVVVvVvuVvvV = "com.valvatec.xspace.arm32";

    private vvVvVvuuuvu() {
    }
}
