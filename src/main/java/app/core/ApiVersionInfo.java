/*
 * Marks classes, fields, methods and constructors, and the matching Kotlin targets, with a
 * required version string. Class-file retention keeps it out of run-time reflection, and @Keep
 * stops shrinking from removing it.
 */
package app.core;

import kotlin.annotation.AnnotationRetention;

import kotlin.annotation.AnnotationTarget;

import androidx.annotation.Keep;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@KotlinTarget(
        allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.CONSTRUCTOR,
                AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER,
                AnnotationTarget.TYPEALIAS}
)
@KotlinRetention(AnnotationRetention.BINARY)
@Keep
public @interface ApiVersionInfo {
  // The only element, with no default, so each use must supply a version.
  String version();
}
