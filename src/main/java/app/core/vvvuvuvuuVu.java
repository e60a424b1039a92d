/*
 * Holds no runtime logic: four static methods, all in one final class, each pair an ERROR-level
 * annotation whose replaceWith expression names a kotlin.time type with a matching fully qualified
 * import, plus a version string of 1.3.
 */
package app.core;

import kotlin.DeprecationLevel;

public final class vvvuvuvuuVu {
    /**
     * Every body here is empty. These members exist only to carry their annotations, whose
     * messages name the replacement type to use.
     */
    @vvuVvVVuVVvvV
    @vvuVuvuvV(message = "Use AbstractLongTimeSource instead.", replaceWith = @VvuVvvvuvuuu(expression = "AbstractLongTimeSource", imports = "kotlin.time.AbstractLongTimeSource"), level = DeprecationLevel.ERROR)
    @VVVuvVvuVu(version = "1.3")
    public static void vVVVVvVvuVvvV() {
    }

    /**
     * Unlike the other three, this expression is a nested member, TimeSource.Monotonic, so its
     * import names the enclosing kotlin.time.TimeSource rather than the expression itself.
     */
    @vvuVvVVuVVvvV
    @vvuVuvuvV(message = "Use TimeSource.Monotonic instead.", replaceWith = @VvuVvvvuvuuu(expression = "TimeSource.Monotonic", imports = "kotlin.time.TimeSource"), level = DeprecationLevel.ERROR)
    @VVVuvVvuVu(version = "1.3")
    public static void vVvVvuuV() {
    }

    /**
     * This names the double-based counterpart of the AbstractLongTimeSource entry above.
     */
    @vvuVvVVuVVvvV
    @vvuVuvuvV(message = "Use AbstractDoubleTimeSource instead.", replaceWith = @VvuVvvvuvuuu(expression = "AbstractDoubleTimeSource", imports = "kotlin.time.AbstractDoubleTimeSource"), level = DeprecationLevel.ERROR)
    @VVVuvVvuVu(version = "1.3")
    public static void vuVvVuvvvuvuv() {
    }

    /**
     * The expression and import both name TestTimeSource in kotlin.time.
     */
    @vvuVvVVuVVvvV
    @vvuVuvuvV(message = "Use TestTimeSource instead.", replaceWith = @VvuVvvvuvuuu(expression = "TestTimeSource", imports = "kotlin.time.TestTimeSource"), level = DeprecationLevel.ERROR)
    @VVVuvVvuVu(version = "1.3")
    public static void vuuVuvvu() {
    }
}
