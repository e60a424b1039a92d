/*
 * Final subclass of SuppressionHelper that adds no members, so it behaves exactly like its
 * superclass.
 */
package app.core;

public final class FallbackHolder extends SuppressionHelper {
}
