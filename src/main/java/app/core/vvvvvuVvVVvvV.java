/*
 * Declares an empty annotation kept in class files but not retained at run time.
 */
package app.core;

import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@VVVuvVvuVu(version = "1.2")
public @interface vvvvvuVvVVvvV {
}
