/*
 * Declares an annotation with no members for classes, methods and constructors, and for Kotlin
 * properties as well; it is kept in compiled class files but is not visible through reflection at
 * runtime.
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
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
@KotlinRetention(AnnotationRetention.BINARY)
@vvuvvVvuuvvV
@VVVuvVvuVu(version = "1.1")
public @interface vVvvuvvVuVvv {
}
