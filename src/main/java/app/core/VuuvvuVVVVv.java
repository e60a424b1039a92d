package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation used by the app's code; it has no runtime effect.
 */
@Retention(RetentionPolicy.CLASS)
public @interface VuuvvuVVVVv {
    vuVvVuvvvuvuv[] value();

    enum vuVvVuvvvuvuv {
        LIBRARY, LIBRARY_GROUP, LIBRARY_GROUP_PREFIX, TESTS, SUBCLASSES
    }
}
