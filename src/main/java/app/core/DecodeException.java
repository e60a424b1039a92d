/*
 * Checked exception whose three constructors take a message, a cause or both, so callers must
 * catch or declare it.
 */
package app.core;

public final class DecodeException extends Exception {
    public static final long serialVersionUID = 1L;

    public DecodeException(String detailMessage) {
        super(detailMessage);
    }

    public DecodeException(Throwable throwable) {
        super(throwable);
    }

    public DecodeException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
