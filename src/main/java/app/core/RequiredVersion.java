/*
 * A source-level annotation for classes, methods and constructors that records the version they
 * need. It can also carry an error code, a message, a severity level and which kind of version is
 * meant. Unset values default to -1, an empty message, ERROR and the language version.
 */
package app.core;

import kotlin.internal.RequireKotlinVersionKind;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.DeprecationLevel;

import kotlin.SinceKotlin;
import kotlin.annotation.MustBeDocumented;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention drops the annotation at compile time, so it cannot be read by reflection at run
 * time.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY,
        AnnotationTarget.CONSTRUCTOR, AnnotationTarget.TYPEALIAS})
@MustBeDocumented
@KotlinRetention(AnnotationRetention.SOURCE)
@SinceKotlin(version = "1.2")
public @interface RequiredVersion {
    String version();

    int errorCode() default -1;

    String message() default "";

    DeprecationLevel level() default DeprecationLevel.ERROR;

    RequireKotlinVersionKind versionKind() default RequireKotlinVersionKind.LANGUAGE_VERSION;
}
