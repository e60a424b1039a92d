/*
 * A SQLException whose cause is attached through safeInitCause, which logs rather than throws when
 * the cause cannot be set.
 */
package app.core;

import org.greenrobot.greendao.DaoLog;

import android.database.SQLException;

public class SafeSQLException extends SQLException {
    public static final long serialVersionUID = -5877937327907457779L;

    public SafeSQLException() {
        super();
    }

    public void safeInitCause(Throwable cause) {
        // initCause throws if a cause was already set or the cause is this exception itself; both
        // failures are logged instead.
        try {
            initCause(cause);
        } catch (Throwable e) {
            DaoLog.e("Could not set initial cause", e);
            DaoLog.e("Initial cause is:", cause);
        }
    }

    public SafeSQLException(String detailMessage, Throwable throwable) {
        super(detailMessage);
        safeInitCause(throwable);
    }

    public SafeSQLException(String detailMessage) {
        super(detailMessage);
    }

    public SafeSQLException(Throwable throwable) {
        // No message is set here; only the cause is attached.
        safeInitCause(throwable);
    }
}
