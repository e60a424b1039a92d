/*
 * Defines byte-range and size constants and one instance created when the class loads. It also has
 * two empty static methods whose only content is the VVVuvVvuVu annotation with version "1.3".
 */
package app.core;

public final class vuvuVvVvVvVV {

    public static final int ONE = 1;
    public static final byte MIN_BYTE = Byte.MIN_VALUE;
    public static final int BYTE_SIZE = 8;
    public static final byte MAX_BYTE = Byte.MAX_VALUE;

    public static final vuvuVvVvVvVV INSTANCE = new vuvuVvVvVvVV();

    @VVVuvVvuVu(version = "1.3")
    public static void markSince13Min() {
        // Carries only the version annotation.
    }

    @VVVuvVvuVu(version = "1.3")
    public static void markSince13Max() {
        // Carries only the version annotation.
    }

}
