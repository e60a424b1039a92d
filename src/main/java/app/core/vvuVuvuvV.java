package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation used by the app's code; it has no runtime effect.
 */
@Retention(RetentionPolicy.CLASS)
public @interface vvuVuvuvV {
    String message();
    VvuVvvvuvuuu replaceWith() default @VvuVvvvuvuuu(expression = "");
    kotlin.DeprecationLevel level() default kotlin.DeprecationLevel.WARNING;
}
