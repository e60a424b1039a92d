/*
 * Source-only meta-annotation with two boolean switches and an int list, defaulting to false,
 * false and empty; it is discarded after compilation.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)
public @interface OptionFlags {
    boolean flag() default false;
    boolean open() default false;
    int[] value() default {};
}
