/*
 * Marker annotation with no attributes, for Java methods and for Kotlin functions and properties.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Class retention keeps the mark in compiled class files, but runtime reflection cannot see it.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface ApiMethod {
}
