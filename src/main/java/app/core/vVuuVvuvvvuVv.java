/*
 * Final class that adds nothing to the class it extends.
 */
package app.core;

public final class vVuuVvuvvvuVv extends vVVVuvuuvvv {
}
