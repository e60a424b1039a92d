package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation used by the app's code; it has no runtime effect.
 */
@Retention(RetentionPolicy.CLASS)
public @interface vvVuVVuvVvuu {
}
