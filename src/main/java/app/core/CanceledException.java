/*
 * Unchecked exception for canceled operations that substitutes a default message when none is
 * given.
 */
package app.core;

import androidx.core.util.ObjectsCompat;

import androidx.annotation.Nullable;

public class CanceledException extends RuntimeException {

   public CanceledException(@Nullable String message) {
      // ObjectsCompat.toString yields the default text when message is null.
      super(ObjectsCompat.toString(message, "The operation has been canceled."));
   }

   public CanceledException() {
      this(null);
   }
}
