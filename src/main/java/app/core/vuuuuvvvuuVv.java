package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Interface to represent a continuation from a suspension point.
 */
@VVVuvVvuVu(version = "1.3")
public interface vuuuuvvvuuVv<T> {
    /**
     * Context of this continuation.
     */
    @VVVVuVVuvuuuv
    CoroutineContext getContext();

    /**
     * Resumes the continuation with the given result.
     */
    void resumeWith(@VVVVuVVuvuuuv Object result);
}
