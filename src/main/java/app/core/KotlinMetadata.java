package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation used by the app's code; it has no runtime effect.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KotlinMetadata {
    int[] bv() default {};
    String[] d1() default {};
    String[] d2() default {};
    int k() default 1;
    int[] mv() default {};
}
