/*
 * Annotation holding one string value; with no @Retention, it keeps class retention.
 */
package app.core;

public @interface LabelTag {
    String value();
}
