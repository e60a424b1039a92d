/*
 * Small static helpers that build strings with + or StringBuilder. The overloads that take a
 * StringBuilder append to that caller's builder, changing it, and then return its whole text.
 */
package app.core;

/**
 * Builds strings from pieces: a StringBuilder started with a first piece, or the pieces joined.
 */
public final class vvVVuvVvuVv {

    public static StringBuilder vuVvVuvvvuvuv(String start) {
        // Does the same as newBuilder below.
        return new StringBuilder(start);
    }

    public static String vuVvVuvvvuvuv(String first, String second) {
        return first + second;
    }

    /**
     * Appending an Object uses its String.valueOf text, so null adds "null".
     */
    public static String vuVvVuvvvuvuv(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder vVVVVvVvuVvvV(String first, int number, String second) {
        return new StringBuilder(first).append(number).append(second);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String vuVvVuvvvuvuv(String start, int value) {
        // The int is added in decimal: ("id=", 7) gives "id=7".
        return start + value;
    }

    /**
     * ("a", 5, "b") gives "a5b".
     */
    public static String vuVvVuvvvuvuv(String start, int value, String end) {
        return start + value + end;
    }

    public static String vuVvVuvvvuvuv(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String vuVvVuvvvuvuv(StringBuilder builder, int first, String second) {
        return builder.append(first).append(second).toString();
    }
}
