package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@vvuvvVvuuvvV
@vVuVVuVVuuv(allowedTargets = VuuVvVvV.FILE)
@Target({})
@vuVVuVVu(VvvuVVvuvu.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface FileTargetAnnotation {
}
