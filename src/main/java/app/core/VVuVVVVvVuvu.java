/*
 * Declares two no-argument callbacks, neither returning a value.
 */
package app.core;

public interface VVuVVVVvVuvu {
    void vVVVVvVvuVvvV();

    void vuVvVuvvvuvuv();
}
