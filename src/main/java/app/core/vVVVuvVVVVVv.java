/*
 * Final, empty subclass that adds nothing to vVVuvuVVuVvv.
 */
package app.core;

public final class vVVVuvVVVVVv extends vVVuvuVVuVvv {
}
