package app.core;

import androidx.annotation.Nullable;

/**
 * Unchecked and final, so callers need not declare it and cannot subclass it.
 */
public final class InvalidArgumentException extends RuntimeException {

   /**
    * Constructs a new {@code InvalidArgumentException} with the specified detail message.
    *
    * @param message the detail message.
    */
   public InvalidArgumentException(@Nullable String message) {
      super(message);
   }
}
