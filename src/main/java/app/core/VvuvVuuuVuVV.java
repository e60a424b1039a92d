package app.core;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps the annotation in class files, but it is not readable through reflection
 * at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE})
@vVuVVuVVuuv(allowedTargets = {VuuVvVvV.CLASS, VuuVvVvV.PROPERTY, VuuVvVvV.LOCAL_VARIABLE, VuuVvVvV.VALUE_PARAMETER,
        VuuVvVvV.CONSTRUCTOR, VuuVvVvV.FUNCTION, VuuVvVvV.PROPERTY_GETTER, VuuVvVvV.PROPERTY_SETTER, VuuVvVvV.FILE,
        VuuVvVvV.TYPEALIAS})
@vuVVuVVu(VvvuVVvuvu.BINARY)
public @interface VvuvVuuuVuVV {
    // The annotation types this marker refers to. The array may be empty.
    Class<? extends Annotation>[] markerClass();
}
