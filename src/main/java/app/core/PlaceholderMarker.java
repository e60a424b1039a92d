/*
 * An empty final class with no members, so only its type matters.
 */
package app.core;

public final class PlaceholderMarker {
}
