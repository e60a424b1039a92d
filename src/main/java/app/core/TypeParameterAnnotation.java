package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@vVuVVuVVuuv(allowedTargets = VuuVvVvV.TYPE_PARAMETER)
@Target({})
@vuVVuVVu(VvvuVVvuvu.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface TypeParameterAnnotation {
}
