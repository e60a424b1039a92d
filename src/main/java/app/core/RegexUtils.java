package app.core;

import java.util.regex.Pattern;

/**
 * Regular-expression checks on user input.
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    /**
     * Whether the whole input matches regex; null input never matches.
     */
    public static boolean matches(CharSequence input, String regex) {
        return input != null && Pattern.matches(regex, input);
    }
}
