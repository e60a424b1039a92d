package okhttp3;

/**
 * Implementers must provide both no-argument callbacks, and neither returns a value.
 */
public interface VVuVVVVvVuvu {
    void vVVVVvVvuVvvV();

    void vuVvVuvvvuvuv();
}
