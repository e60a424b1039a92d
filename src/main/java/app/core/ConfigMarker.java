/*
 * Source-only annotation for other annotation types, carrying a long array and two boolean
 * switches that default to empty and false.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface ConfigMarker {
    long[] value() default {};

    boolean flag() default false;

    boolean open() default false;
}
