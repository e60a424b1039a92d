/*
 * Generic callback interface that receives a single value of type T.
 */
package app.core;

public interface vuuVVuuvVuuvV<T> {
    void accept(T value);
}
