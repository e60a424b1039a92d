/*
 * Orders Comparable objects in descending natural order by swapping the operands.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;

public final class ReverseNaturalComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        return compare((Comparable) left, (Comparable) right);
    }

    @Override
    @NotNull
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) vvuVVVuvv.INSTANCE;
    }

    public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
        // Swapping the operands reverses the order: compare(1, 2) calls 2.compareTo(1), which is
        // positive, so 2 sorts first.
        return b.compareTo(a);
    }

    public static final ReverseNaturalComparator INSTANCE = new ReverseNaturalComparator();
}
