package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept in class files but not visible to runtime reflection, and allowed on methods only.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@vVuVVuVVuuv(allowedTargets = {VuuVvVvV.FUNCTION, VuuVvVvV.PROPERTY})
@vuVVuVVu(VvvuVVvuvu.BINARY)
public @interface vvVvuvVVvVv {
}
