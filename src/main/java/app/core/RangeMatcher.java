package app.core;

/**
 * Checks a range of a given text.
 */
public interface RangeMatcher {
    /**
     * Checks the range of {@code text} between {@code start} and {@code end}.
     *
     * @param text A target {@link CharSequence}
     * @param start A target start index
     * @param end A target end index
     * @return {@code true} if the range matches
     */
    boolean containsRange(CharSequence text, int start, int end);

    /**
     * Checks the range of {@code text} between {@code start} and {@code end}.
     *
     * @param text A target char array
     * @param start A target start index
     * @param end A target end index
     * @return {@code true} if the range matches
     */
    boolean containsRange(char[] text, int start, int end);
}
