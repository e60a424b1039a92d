/*
 * Java helpers for Kotlin Lazy: lazyOf wraps a given value in an InitializedLazy, and getValue
 * supports property delegation by reading the lazy's value.
 */
package app.core;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import androidx.annotation.NonNull;

/**
 * Extension methods for {@link Lazy} instances.
 */
public class LazyExtensions extends LazyExtensionsBase {
    @NonNull
    public static final <T> Lazy<T> lazyOf(T value) {
        return new InitializedLazy<>(value);
    }

    @InlineOnly
    public static final <T> T getValue(Lazy<? extends T> lazy, Object thisRef, KProperty<?> property) {
        // Throws NullPointerException when lazy is null, before getValue runs.
        Intrinsics.checkNotNullParameter(lazy, "$this$getValue");
        return lazy.getValue();
    }
}
