/*
 * Annotation that flags declarations as unstable API, marked for opt-in at WARNING level by its
 * OptInRequired and ExperimentalApi meta-annotations. It is kept in class files but not at
 * runtime, and can be placed on types, fields, methods, parameters, constructors, local variables
 * and other annotations, with matching Kotlin targets that also cover properties, accessors and
 * type aliases.
 */
package app.core;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPEALIAS})
@KotlinRetention(AnnotationRetention.BINARY)
@MustBeDocumented
@OptInRequired(level = OptInRequired.Level.WARNING)
@ExperimentalApi(level = ExperimentalApi.Level.WARNING)
public @interface UnstableApiMarker {
}
