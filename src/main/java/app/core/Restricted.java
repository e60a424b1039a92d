package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation used by the app's code; it has no runtime effect.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Restricted {
    Scope[] value();

    enum Scope {
        LIBRARY, LIBRARY_GROUP, LIBRARY_GROUP_PREFIX, TESTS, SUBCLASSES
    }
}
