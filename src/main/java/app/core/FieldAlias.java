/*
 * Field annotation with a value, a name and a unique flag. Source retention means the compiler
 * drops it, so only source-level tools can read it.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldAlias {
    String value() default "";

    String name() default "";

    boolean unique() default false;
}
