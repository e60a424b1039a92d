/*
 * Function that sets the stored schema version on the SupportSQLiteDatabase it receives, and
 * returns null.
 */
package app.core;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionApplier implements Function<Object, Object> {

    @Override
    public final Object apply(Object target) {
        // The cast below throws ClassCastException for any target that is not a
        // SupportSQLiteDatabase.
        int version = this.version;
        ((SupportSQLiteDatabase) target).setVersion(version);
        return null;
    }

    private final int version;

    public VersionApplier(int version) {
        this.version = version;
    }
}
