/*
 * A Function that sets the captured locale on a SupportSQLiteDatabase passed as its argument and
 * returns null.
 */
package app.core;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Locale;

public final class LocaleUpdater implements Function<Object, Object> {
    @Override
    public final Object apply(Object target) {
        ((SupportSQLiteDatabase) target).setLocale(this.locale);
        return null;
    }


    public LocaleUpdater(Locale locale) {
        this.locale = locale;
    }

    private final Locale locale;
}
