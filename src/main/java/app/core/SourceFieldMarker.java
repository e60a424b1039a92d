package app.core;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker Annotation
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
@KotlinTarget(allowedTargets = {AnnotationTarget.FIELD})
@KotlinRetention(AnnotationRetention.SOURCE)
@MustBeDocumented
public @interface SourceFieldMarker {
}
