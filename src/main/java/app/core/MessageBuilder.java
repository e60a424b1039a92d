package app.core;

/**
 * Starts message builders with their first pieces of text.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }


    public static StringBuilder begin(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
