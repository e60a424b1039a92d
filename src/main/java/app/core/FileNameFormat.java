package app.core;

/**
 * String building helpers: builders started with a first piece of text, and joins of two pieces.
 */
public final class FileNameFormat {
    private FileNameFormat() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }


    public static String concat(String first, String second) {
        return first + second;
    }


    public static StringBuilder joinBuilder(String first, int value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }
}
