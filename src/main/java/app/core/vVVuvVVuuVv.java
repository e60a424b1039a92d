/*
 * Pairs a left and a right value and presents them as a Map.Entry, where the key is the left value
 * and the value is the right value. Subclasses supply the two getters. The static factory returns
 * a concrete subclass. Equality, hashing, ordering and text output are all computed from those
 * getters.
 */
package app.core;

import java.util.Map.Entry;

import java.io.Serializable;
import java.util.Map;

public abstract class vVVuvVVuuVv<L, R> implements Map.Entry<L, R>, Comparable<vVVuvVVuuVv<L, R>>, Serializable {

    public static final long serialVersionUID = 4954918890077093841L;

    public abstract L getLeft();

    public abstract R getRight();

    public static <L, R> vVVuvVVuuVv<L, R> of(final L left, final R right) {
        return new vuVuvuuvuvvv<>(left, right);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Entry<?, ?>) {
            final Entry<?, ?> other = (Entry<?, ?>) obj;
            // Any Map.Entry can match, not only this type; keys and then values are checked
            // through the two-argument helper.
            return vVVVVuvVuuu.vVVVVvVvuVvvV(getKey(), other.getKey())
                    && vVVVVuvVuuu.vVVVVvVvuVvvV(getValue(), other.getValue());
        }
        return false;
    }

    @Override
    public final L getKey() {
        return getLeft();
    }

    @Override
    public R getValue() {
        return getRight();
    }

    /**
     * Both getters are read again here; a null side counts as zero, so two null sides give 0.
     */
    @Override
    public int hashCode() {
        // see Map.Entry API specification
        return (getKey() == null ? 0 : getKey().hashCode()) ^ (getValue() == null ? 0 : getValue().hashCode());
    }

    @Override
    public String toString() {
        return "(" + getLeft() + "," + getRight() + ")";
    }

    @Override
    public int compareTo(final vVVuvVVuuVv<L, R> other) {
        // Feeds the left values, then the right values, into a fresh chained object, and its
        // no-argument call gives the int result.
        return new vuuVuVvVuvuvu().vuVvVuvvvuvuv(getLeft(), other.getLeft()).vuVvVuvvvuvuv(getRight(), other.getRight())
                .vuVvVuvvvuvuv();
    }

    /**
     * Left is the first format argument and right is the second, so "%s=%s" gives left=right.
     */
    public String toString(final String format) {
        return String.format(format, getLeft(), getRight());
    }
}
