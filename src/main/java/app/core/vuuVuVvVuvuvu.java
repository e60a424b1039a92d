package app.core;

/**
 * Compares objects field by field: the first pair that differs decides the result; null sorts
 * before any value.
 */
public class vuuVuVvVuvuvu {
    public int comparison;

    @SuppressWarnings("unchecked")
    public vuuVuVvVuvuvu vuVvVuvvvuvuv(Object lhs, Object rhs) {
        if (comparison != 0 || lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            comparison = -1;
        } else if (rhs == null) {
            comparison = 1;
        } else {
            comparison = ((Comparable<Object>) lhs).compareTo(rhs);
        }
        return this;
    }

    /**
     * Negative, zero or positive as the compared objects sort before, with or after the others.
     */
    public int vuVvVuvvvuvuv() {
        return comparison;
    }
}
