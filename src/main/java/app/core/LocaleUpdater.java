package app.core;

import java.util.Locale;

public final class LocaleUpdater implements ObjectFunction {
    @Override
    public final Object apply(Object target) {
        ((LocaleAware) target).setLocale(this.locale);
        return null;
    }


    public LocaleUpdater(Locale locale) {
        this.locale = locale;
    }

    private final Locale locale;
}
