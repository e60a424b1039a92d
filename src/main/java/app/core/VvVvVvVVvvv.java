package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class VvVvVvVVvvv {

    private VvVvVvVVvvv() {
    }

    /**
     * The items the filter answers true for, in their order.
     */
    public static <T> List<T> vuVvVuvvvuvuv(List<T> items, vVvvvvvVvVV<T, Boolean> filter) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (Boolean.TRUE.equals(filter.vuVvVuvvvuvuv(item))) {
                result.add(item);
            }
        }
        return result;
    }
}
