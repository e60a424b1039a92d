package app.core;

/**
 * A pair whose two elements are fixed when it is made.
 */
public final class vuVuvuuvuvvv<L, R> extends vVVuvVVuuVv<L, R> {
    public static final long serialVersionUID = 4954918890077093841L;

    public final L left;
    public final R right;

    public vuVuvuuvuvvv(L left, R right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public L getLeft() {
        return left;
    }

    @Override
    public R getRight() {
        return right;
    }

    /**
     * The pair cannot change, so this always throws UnsupportedOperationException.
     */
    @Override
    public R setValue(R value) {
        throw new UnsupportedOperationException();
    }
}
