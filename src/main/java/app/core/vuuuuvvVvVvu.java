package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only marker for a field, with an optional join property.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface vuuuuvvVvVvu {
  /**
   * Gets the joinProperty of the field.
   */
  String joinProperty() default "";
}
