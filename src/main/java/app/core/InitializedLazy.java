/*
 * A kotlin Lazy that already holds its value, so getValue returns the constructor argument and
 * isInitialized always reports true.
 */
package app.core;

import kotlin.Lazy;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {
    public final T value;

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        // String.valueOf prints a null value as "null" instead of throwing.
        return String.valueOf(getValue());
    }

    public InitializedLazy(T value) {
        this.value = value;
    }
}
