/*
 * Static precondition checks that fail fast. The reference overloads throw NullPointerException
 * for null and otherwise return their argument, so they can wrap an assignment. The boolean
 * overloads throw IllegalArgumentException when the condition is false.
 */
package app.core;

public final class VuuVuuuvV {
    public static <T> T vuVvVuvvvuvuv(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Stops at the first null element. An empty array passes.
     */
    public static void vuVvVuvvvuvuv(Object... objects) {
        for (Object object : objects) {
            if (object == null) {
                throw new NullPointerException();
            }
        }
    }

    public static <T> T vuVvVuvvvuvuv(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static void vuVvVuvvvuvuv(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void vuVvVuvvvuvuv(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }
}
