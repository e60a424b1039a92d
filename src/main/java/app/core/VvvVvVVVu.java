/*
 * Forwards Kotlin null checks, equality and comparison to kotlin.jvm.internal.Intrinsics so that
 * Java code can call them through this class; each method only delegates.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks that compiled Kotlin code calls, answered by the Kotlin runtime's {@link Intrinsics}.
 */
public final class VvvVvVVVu {
    private VvvVvVVVu() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Performs the same check as checkNotNullParameter under another name.
     */
    public static void vvVVvvuVvVuV(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void vuuVuvvu(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void vuVvVuvvvuvuv(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean vuVvVuvvvuvuv(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1, e.g. (2, 5) gives -1.
     */
    public static int vuVvVuvvvuvuv(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException, naming the property.
     */
    public static void vVvVuvvvVVv(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
