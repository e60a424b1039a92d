/*
 * Character helpers: prefixing a char to a string, optionally case-insensitive char comparison,
 * and a surrogate range test.
 */
package app.core;

public class CharUtils extends vvuvVuVvuuu {

    @vvvvuuvVuu
    public static final String prefixChar(char c, String str) {
        return String.valueOf(c) + str;
    }

    // Default-argument bridge: bit 2 of the mask means ignoreCase was not given and defaults to false.
    public static boolean charEquals$default(char c, char c2, boolean z, int mask, Object unused) {
        return charEquals(c, c2, (mask & 2) != 0 ? false : z);
    }

    public static final boolean charEquals(char c, char c2, boolean z) {
        if (z) {
            // Comparing both the upper-case and lower-case forms catches pairs that only one of
            // the mappings would join.
            return Character.toUpperCase(c) == Character.toUpperCase(c2) || Character.toLowerCase(c) == Character.toLowerCase(c2);
        }
        return c == c2 || z;
    }

    public static final boolean isSurrogate(char c) {
        // 55296 to 57343 is U+D800 to U+DFFF, the UTF-16 surrogate range.
        return 55296 <= c && 57343 >= c;
    }
}
