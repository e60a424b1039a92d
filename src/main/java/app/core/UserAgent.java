/*
 * Supplies one fixed user-agent string; every call returns the same constant.
 */
package app.core;

public final class UserAgent {

    public static String getUserAgent() {
        return "okhttp/3.11.0";
    }
}
