/*
 * Marker annotation with no members, allowed only on fields and kept in class files but not at
 * runtime, with matching Kotlin target and retention.
 */
package app.core;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.FIELD })
@KotlinTarget(allowedTargets=AnnotationTarget.FIELD)
@KotlinRetention(AnnotationRetention.BINARY)
@vvuvvVvuuvvV
public @interface vvuVVVvVvuVVu {}
