/*
 * Marker annotation for Kotlin files only: the empty Java @Target allows no Java use, and SOURCE
 * retention drops it after compiling.
 */
package app.core;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@vvuvvVvuuvvV
@KotlinTarget(allowedTargets = AnnotationTarget.FILE)
@Target({})
@KotlinRetention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface FileTargetAnnotation {
}
