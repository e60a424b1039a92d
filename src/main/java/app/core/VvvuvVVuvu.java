/*
 * Runs a function on a Closeable and then closes it, whether the function returns or throws. When
 * the function throws, the same throwable is rethrown once closing is done. On API version 1.1 or
 * later, closing goes through closeFinally, which attaches any close failure to the pending
 * throwable as suppressed. On older versions, close failures during an exception are swallowed.
 */
package app.core;

import kotlin.ExceptionsKt;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.InlineMarker;

import java.io.Closeable;
import java.io.IOException;

public final class VvvuvVVuvu {

    @vvvvuuvVuu
    public static final <T extends Closeable, R> R use(final T t, final Function1<? super T, ? extends R> fn) throws IOException {
        final R result;
        try {
            result = fn.invoke(t);
        } catch (Throwable cause) {
            try {
                throw cause;
            } finally {
                InlineMarker.finallyStart(1);
                if (!PlatformImplementationsKt.apiVersionIsAtLeast(1, 1, 0)) {
                    // Close quietly so the original exception is not masked
                    if (t != null) {
                        try {
                            t.close();
                        } catch (Throwable ignored) {
                        }
                    }
                } else {
                    // A failure from close() is added to cause as suppressed, so cause is still
                    // what propagates.
                    closeFinally(t, cause);
                }
                InlineMarker.finallyEnd(1);
            }
        }
        InlineMarker.finallyStart(1);
        if (PlatformImplementationsKt.apiVersionIsAtLeast(1, 1, 0)) {
            // With no pending throwable, a failure from close() reaches the caller even though
            // result was already computed.
            closeFinally(t, null);
        } else if (t != null) {
            t.close();
        }
        InlineMarker.finallyEnd(1);
        return result;
    }

    @vVvvuvvVuVvv
    @VVVuvVvuVu(version = "1.1")
    public static final void closeFinally(@vvuVvvuvvuVV final Closeable closeable, @vvuVvvuvvuVV final Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (final Throwable closeException) {
                        ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (final Throwable undeclared) {
            // Checked exceptions from close() pass through unwrapped, although closeFinally
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception from close() without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // After erasure the cast checks nothing, so the throwable leaves as it is. The
        // RuntimeException return type only lets callers put throw in front of the call.
        throw (T) thrown;
    }
}
