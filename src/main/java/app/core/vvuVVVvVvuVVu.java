package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field-only marker, kept in class files but not visible through runtime reflection.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.FIELD })
@vVuVVuVVuuv(allowedTargets=VuuVvVvV.FIELD)
@vuVVuVVu(VvvuVVvuvu.BINARY)
@vvuvvVvuuvvV
public @interface vvuVVVvVvuVVu {}
