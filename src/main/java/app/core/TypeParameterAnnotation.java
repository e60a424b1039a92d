/*
 * Kotlin type-parameter marker; the empty Java @Target bars Java use, and CLASS retention keeps it
 * in bytecode but not at run time.
 */
package app.core;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets = AnnotationTarget.TYPE_PARAMETER)
@Target({})
@KotlinRetention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface TypeParameterAnnotation {
}
