/*
 * Generic builder contract: one method that produces a value of type T.
 */
package app.core;

public interface VuuVuuuVvu<T> {
    T build();
}
