package app.core;

import java.util.Collection;

/**
 * Stand-in for a part of the sandbox engine (com.elrozo.virtual), which can't be had:
 * searches in the argument arrays of hooked calls.
 */
public final class ArrayArgs {
    private ArrayArgs() {
    }

    public static int indexOfArg(Object[] args, Class<?> type, int start) {
        if (args != null) {
            for (int i = start; i < args.length; i++) {
                if (type.isInstance(args[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static int indexOfType(Object[] args, Class<?> type) {
        return indexOfArg(args, type, 0);
    }

    public static int lastIndexOfType(Object[] args, Class<?> type) {
        if (args != null) {
            for (int i = args.length - 1; i >= 0; i--) {
                if (type.isInstance(args[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(long[] array) {
        return array == null || array.length == 0;
    }
}
