/*
 * Unchecked Android runtime exception carrying only a message, with no cause.
 */
package app.core;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException2 extends AndroidRuntimeException {
    public AppRuntimeException2(String message) {
        super(message);
    }
}
