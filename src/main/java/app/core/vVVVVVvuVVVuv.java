package app.core;

/**
 * Kept only for its constant. No behaviour is attached to it.
 */
@Deprecated
public final class vVVVVVvuVVVuv {

    @Deprecated
    public static final int FLAG_LEGACY = 512;
}
