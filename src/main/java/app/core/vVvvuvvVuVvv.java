package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class retention keeps this marker in the class file but hides it from runtime reflection.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@vVuVVuVVuuv(allowedTargets = {VuuVvVvV.CLASS, VuuVvVvV.CONSTRUCTOR, VuuVvVvV.FUNCTION, VuuVvVvV.PROPERTY})
@vuVVuVVu(VvvuVVvuvu.BINARY)
@vvuvvVvuuvvV
@VVVuvVvuVu(version = "1.1")
public @interface vVvvuvvVuVvv {
}
