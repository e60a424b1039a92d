/*
 * Declares a final subclass with an empty body, so it only inherits its parent's members and
 * cannot be subclassed further.
 */
package app.core;

public final class VuVvvvvVuVvVV extends VvvuvVvVVv {
}
