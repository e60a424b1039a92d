/*
 * An unchecked exception whose four constructors match RuntimeException's, passing the nullable
 * message and cause through unchanged.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public final class MergeException extends RuntimeException {

    public MergeException() { }

    public MergeException(@Nullable String message) {
        super(message);
    }

    public MergeException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public MergeException(@Nullable Throwable cause) {
        super(cause);
    }

}
