/*
 * Static comparator-based minimum and maximum helpers over two values, three values, or one value
 * plus an array. On ties, each keeps the earliest argument.
 */
package app.core;

import java.util.Comparator;

public class vVuuVvuVuuV extends VVuvVuuVvuuuu {
    // Smaller of two values by the comparator; the first one on ties.
    @VVVuvVvuVu(version = "1.1")
    public static final <T> T vVVVVvVvuVvvV(T a, T b, @VVVVuVVuvuuuv Comparator<? super T> comparator) {
        VvvVvVVVu.vvVVvvuVvVuV(comparator, "comparator");
        return comparator.compare(a, b) > 0 ? b : a;
    }

    @VVVuvVvuVu(version = "1.1")
    public static final <T> T vVVVVvVvuVvvV(T a, T b, T c, @VVVVuVVuvuuuv Comparator<? super T> comparator) {
        VvvVvVVVu.vvVVvvuVvVuV(comparator, "comparator");
        // Compares b with c first, then a with that result, so on ties a beats b and b beats c.
        return vVVVVvVvuVvvV(a, vVVVVvVvuVvvV(b, c, comparator), comparator);
    }

    // Larger of two values by the comparator; the first one on ties.
    @VVVuvVvuVu(version = "1.1")
    public static final <T> T vuVvVuvvvuvuv(T a, T b, @VVVVuVVuvuuuv Comparator<? super T> comparator) {
        VvvVvVVVu.vvVVvvuVvVuV(comparator, "comparator");
        return comparator.compare(a, b) < 0 ? b : a;
    }

    @VVVuvVvuVu(version = "1.1")
    public static final <T> T vuVvVuvvvuvuv(T a, T b, T c, @VVVVuVVuvuuuv Comparator<? super T> comparator) {
        VvvVvVVVu.vvVVvvuVvVuV(comparator, "comparator");
        // Same nesting as the three-value minimum: on equal values the earlier argument wins.
        return vuVvVuvvvuvuv(a, vuVvVuvvvuvuv(b, c, comparator), comparator);
    }

    @VVVuvVvuVu(version = "1.4")
    public static final <T> T vVVVVvVvuVvvV(T a, @VVVVuVVuvuuuv T[] other, @VVVVuVVuvuuuv Comparator<? super T> comparator) {
        VvvVvVVVu.vvVVvvuVvVuV(other, "other");
        VvvVvVVVu.vvVVvvuVvVuV(comparator, "comparator");
        // An empty array returns a. The strict comparison keeps the first minimum, so for a=3 and
        // other=[1,1] the first 1 is returned.
        T min = a;
        for (T t : other) {
            if (comparator.compare(min, t) > 0) {
                min = t;
            }
        }
        return min;
    }

    @VVVuvVvuVu(version = "1.4")
    public static final <T> T vuVvVuvvvuvuv(T a, @VVVVuVVuvuuuv T[] other, @VVVVuVVuvuuuv Comparator<? super T> comparator) {
        VvvVvVVVu.vvVVvvuVvVuV(other, "other");
        VvvVvVVVu.vvVVvvuVvVuV(comparator, "comparator");
        // Starts from a and replaces it only when a later element compares strictly greater, so an
        // empty array returns a and ties keep the earlier value.
        T max = a;
        for (T t : other) {
            if (comparator.compare(max, t) < 0) {
                max = t;
            }
        }
        return max;
    }
}
