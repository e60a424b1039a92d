package app.core;

public interface vuvVuvvuvuVvV {
    /**
     * Same callback as below but with an extra tag string.
     */
    void vuVvVuvvvuvuv(int oldFlags, int changeFlags, String tag);

    void vuVvVuvvvuvuv(int oldFlags, int changeFlags);
}
