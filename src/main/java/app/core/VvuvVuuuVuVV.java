/*
 * Declares an annotation whose one required member lists annotation types. It is kept in class
 * files but not exposed to runtime reflection.
 */
package app.core;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE})
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FILE,
        AnnotationTarget.TYPEALIAS})
@KotlinRetention(AnnotationRetention.BINARY)
public @interface VvuvVuuuVuVV {
    // Required and without a default, so every use must name at least an empty array of annotation
    // classes.
    Class<? extends Annotation>[] markerClass();
}
