package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

/**
 * Turns an input into an Intent, and turns the returned result code and Intent back into an output
 * of type O.
 */
public abstract class ActivityResultContract<I, O> {
    @NonNull
    public abstract Intent createIntent(@NonNull Context context, @SuppressLint("UnknownNullness") I input);

    /**
     * intent may be null, so implementations must handle a missing result Intent.
     */
    @SuppressLint("UnknownNullness")
    public abstract O parseResult(int resultCode, @Nullable Intent intent);

    /**
     * Returns a result for the input without launching anything, or null.
     * This default implementation always returns null.
     */
    @Nullable
    public SynchronousResult<O> getSynchronousResult(@NonNull Context context,
                                                     @SuppressLint("UnknownNullness") I input) {
        // Returning null differs from returning a SynchronousResult that wraps a null value.
        return null;
    }

    /**
     * Holds a result value that is available without launching anything.
     *
     * @param <T> The type of the value.
     */
    public static final class SynchronousResult<T> {
        @SuppressLint("UnknownNullness")
        public final T value;

        /**
         * Create an instance of {@link SynchronousResult} with the given {@code value}.
         *
         * @param value   The value associated with this {@link SynchronousResult}.
         */
        public SynchronousResult(@SuppressLint("UnknownNullness") T value) {
            this.value = value;
        }

        /**
         * Get the value associated with this {@link SynchronousResult}.
         *
         * @return The value associated with this {@link SynchronousResult}.
         */
        @SuppressLint("UnknownNullness")
        public T getValue() {
            return value;
        }
    }
}
