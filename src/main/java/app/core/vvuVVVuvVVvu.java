/*
 * Final subclass of VVuVvvVvvvVvu that adds no members.
 */
package app.core;

public final class vvuVVVuvVVvu extends VVuVvvVvvvVvu {
}
