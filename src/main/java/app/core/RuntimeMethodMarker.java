/*
 * Marker annotation with no members, kept at runtime and placed on methods, and declared for
 * Kotlin functions and properties.
 */
package app.core;

import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@KotlinTarget(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
@SinceVersion(version = "1.2")
public @interface RuntimeMethodMarker {
}
