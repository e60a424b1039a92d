/*
 * Marker annotation usable on Kotlin properties only, retained in source alone, with an empty Java
 * target list that forbids any Java element.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.PROPERTY)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface PropertyMarker {

}
