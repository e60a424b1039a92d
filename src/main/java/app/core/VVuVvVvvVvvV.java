package app.core;

/**
 * The transition that does nothing: the resource is shown as it is.
 */
public class VVuVvVvvVvvV<R> implements vvuVVVvuvvV<R> {
    public static final VVuVvVvvVvvV<?> NO_ANIMATION = new VVuVvVvvVvvV<>();

    @SuppressWarnings("unchecked")
    public static <R> vvuVVVvuvvV<R> vuVvVuvvvuvuv() {
        return (vvuVVVvuvvV<R>) NO_ANIMATION;
    }

    @Override
    public boolean loadInto(R current, vuVvVuvvvuvuv adapter) {
        return false;
    }
}
