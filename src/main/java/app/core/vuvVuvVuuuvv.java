/*
 * Holds six empty static methods, each marked with the VVVuvVvuVu annotation carrying version
 * "1.1"; calling any of them does nothing.
 */
package app.core;

public final class vuvVuvVuuuvv {
    @VVVuvVvuVu(version = "1.1")
    public static void vVVVVvVvuVvvV() {
    }

    @VVVuvVvuVu(version = "1.1")
    public static void vVVuuvVuuV() {
    }

    @VVVuvVvuVu(version = "1.1")
    public static void vVvVvuuV() {
    }

    @VVVuvVvuVu(version = "1.1")
    public static void vuVvVuvvvuvuv() {
    }

    @VVVuvVvuVu(version = "1.1")
    public static void vuuVuvvu() {
    }

    @VVVuvVvuVu(version = "1.1")
    public static void vvVVvvuVvVuV() {
    }
}
