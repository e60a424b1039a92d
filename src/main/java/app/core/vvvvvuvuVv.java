package app.core;

public final class vvvvvuvuVv {
    public static final vvvvvuvuVv vVvVvuuV = new vvvvvuvuVv();

    // Time of the previous check in milliseconds.
    public static long vVVVVvVvuVvvV = 0;
    public static final int vuVvVuvvvuvuv = 500;

    // Returns true when called again within 500 ms of the previous call.
    public final boolean vuVvVuvvvuvuv() {
        long now = System.currentTimeMillis();
        // Inclusive: a call exactly 500 ms later still counts as rapid.
        boolean rapid = now - vVVVVvVvuVvvV <= vuVvVuvvvuvuv;
        // Stamped even on rapid calls, so steady repeats stay rapid.
        vVVVVvVvuVvvV = now;
        return rapid;
    }
}
