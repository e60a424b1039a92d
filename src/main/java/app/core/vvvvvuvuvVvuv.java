/*
 * IOException that carries an HTTP status code. Each shorter constructor delegates to a fuller
 * one, ending in the constructor that sets the message, cause and code.
 */
package app.core;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class vvvvvuvuvVvuv extends IOException {
  /**
   * Code stored when none is given, as by the message-only constructor.
   */
  public static final int UNKNOWN = -1;
  public static final long serialVersionUID = 1L;
  public final int statusCode;

  public vvvvvuvuvVvuv(int statusCode) {
    // Message is built by vvVVuvVvuVv.vuVvVuvvvuvuv from a fixed prefix and the code.
    this(vvVVuvVvuVv.vuVvVuvvvuvuv("Http request failed with status code: ", statusCode), statusCode);
  }

  public vvvvvuvuvVvuv(String message) {
    this(message, UNKNOWN);
  }

  public vvvvvuvuvVvuv(String message, int statusCode) {
    this(message, statusCode, null);
  }

  public vvvvvuvuvVvuv(String message, int statusCode, @Nullable Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
