package app.core;

import kotlin.reflect.KProperty;

/**
 * Transforms a given value with the help of the given type information.
 */
public interface vuuuuvvVuVvv<T, V> {
  /**
   * The type argument is a wildcard, so it does not have to match T.
   */
  V transform(T object, @VVVVuVVuvuuuv KProperty<?> type);
}
